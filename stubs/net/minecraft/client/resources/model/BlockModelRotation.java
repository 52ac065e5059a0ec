// Stand-in for the host game's model rotations; only the unrotated one is used.
package net.minecraft.client.resources.model;

public enum BlockModelRotation implements ModelState {
    X0_Y0
}
