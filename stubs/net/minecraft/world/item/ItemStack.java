// Stand-in for the host game's item stack; it carries the one per-stack value a property reads.
package net.minecraft.world.item;

public record ItemStack(float damage) {
}
