// Stand-in for the host game's client-side world.
package net.minecraft.client.multiplayer;

public class ClientLevel {
}
