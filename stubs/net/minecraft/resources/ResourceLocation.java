// Stand-in for the host game's resource id, equal by value.
package net.minecraft.resources;

public record ResourceLocation(String path) {
    @Override
    public String toString() {
        return this.path;
    }
}
