// Stand-in for the host game's model transform state.
package net.minecraft.client.resources.model;

public interface ModelState {
}
