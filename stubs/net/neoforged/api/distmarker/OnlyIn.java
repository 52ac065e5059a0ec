// Stand-in for the host mod loader's annotation that marks code for one side.
package net.neoforged.api.distmarker;

public @interface OnlyIn {
    Dist value();
}
