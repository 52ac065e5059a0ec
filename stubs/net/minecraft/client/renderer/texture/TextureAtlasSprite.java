// Stand-in for the host game's texture sprite.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
}
