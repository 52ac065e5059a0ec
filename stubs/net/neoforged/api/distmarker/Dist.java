// Stand-in for the host mod loader's side marker.
package net.neoforged.api.distmarker;

public enum Dist {
    CLIENT
}
