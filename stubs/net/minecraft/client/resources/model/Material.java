// Stand-in for the host game's texture reference that a sprite getter takes.
package net.minecraft.client.resources.model;

public class Material {
}
