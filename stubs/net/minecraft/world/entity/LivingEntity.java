// Stand-in for the host game's living entity.
package net.minecraft.world.entity;

public class LivingEntity {
}
