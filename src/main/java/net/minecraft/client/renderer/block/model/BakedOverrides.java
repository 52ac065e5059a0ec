/*
 * Picks an alternate baked item model from per-stack property values. The constructor gathers the
 * distinct properties named by all override predicates into an index array. It bakes each
 * override's model and turns each predicate into a matcher that points at that index, storing the
 * overrides last-first. At render time findOverride evaluates each property once for the stack
 * into a float array, then returns the model of the first stored override whose matchers all pass,
 * or null.
 */
package net.minecraft.client.renderer.block.model;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import java.util.List;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.renderer.item.ItemPropertyFunction;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.BlockModelRotation;
import net.minecraft.client.resources.model.Material;
import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BakedOverrides {
    /**
     * Built with empty arrays, so findOverride on it always returns null.
     */
    public static final BakedOverrides EMPTY = new BakedOverrides();
    /**
     * Same value findOverride stores for a property with no registered function; a matcher passes
     * only when the value is at least its threshold, so such a property fails every matcher whose
     * threshold is above negative infinity.
     */
    public static final float NO_OVERRIDE = Float.NEGATIVE_INFINITY;
    private final BakedOverrides.BakedOverride[] overrides;
    /**
     * Distinct property ids in first-seen order; a matcher's index points both into this array and
     * into the value array built by findOverride.
     */
    private final ResourceLocation[] properties;

    protected BakedOverrides() {
        this.overrides = new BakedOverrides.BakedOverride[0];
        this.properties = new ResourceLocation[0];
    }

    @Deprecated
    public BakedOverrides(ModelBaker modelBaker, List<ItemOverride> overrides) {
        // Uses the baker's own texture getter for the override models' sprites.
        this(modelBaker, overrides, modelBaker.getModelTextureGetter());
    }

    public BakedOverrides(ModelBaker modelBaker, List<ItemOverride> overrides, Function<Material, TextureAtlasSprite> modelTextureGetter) {
        this.properties = overrides.stream()
            .flatMap(override -> override.predicates().stream())
            .map(ItemOverride.Predicate::property)
            .distinct()
            .toArray(ResourceLocation[]::new);
        // Maps each property id to its position so predicates resolve to array indices; every
        // predicate property is present because the array was built from the same predicates.
        Object2IntMap<ResourceLocation> propertyIndex = new Object2IntOpenHashMap<>();

        for (int i = 0; i < this.properties.length; i++) {
            propertyIndex.put(this.properties[i], i);
        }

        List<BakedOverrides.BakedOverride> list = Lists.newArrayList();

        // Iterate in reverse so that later overrides are tested first
        for (int j = overrides.size() - 1; j >= 0; j--) {
            ItemOverride itemoverride = overrides.get(j);
            // Each override model is baked with no rotation, whatever state the parent item model
            // was baked with.
            BakedModel bakedmodel = modelBaker.bake(itemoverride.model(), BlockModelRotation.X0_Y0, modelTextureGetter);
            BakedOverrides.PropertyMatcher[] matchers = itemoverride.predicates()
                .stream()
                .map(predicate -> new BakedOverrides.PropertyMatcher(propertyIndex.getInt(predicate.property()), predicate.value()))
                .toArray(BakedOverrides.PropertyMatcher[]::new);
            list.add(new BakedOverrides.BakedOverride(matchers, bakedmodel));
        }

        // Example: input [A needing damage >= 0.5, B needing damage >= 0.8] is stored as [B, A],
        // so a value of 0.9 picks B while 0.6 fails B and picks A.
        this.overrides = list.toArray(new BakedOverrides.BakedOverride[0]);
    }

    @Nullable
    public BakedModel findOverride(ItemStack stack, @Nullable ClientLevel level, @Nullable LivingEntity entity, int seed) {
        int i = this.properties.length;
        // With no properties there is nothing to evaluate, so null is returned without looking at
        // the overrides.
        if (i == 0) {
            return null;
        } else {
            // Each property is evaluated once per call, so overrides sharing a property reuse the
            // same value.
            float[] propertyValues = new float[i];

            for (int j = 0; j < i; j++) {
                ResourceLocation resourcelocation = this.properties[j];
                ItemPropertyFunction itempropertyfunction = ItemProperties.getProperty(stack, resourcelocation);
                if (itempropertyfunction != null) {
                    propertyValues[j] = itempropertyfunction.call(stack, level, entity, seed);
                } else {
                    propertyValues[j] = NO_OVERRIDE;
                }
            }

            // The first passing override wins; because of the reversed storage, that is the latest
            // matching entry in the source list.
            for (BakedOverrides.BakedOverride bakedOverride : this.overrides) {
                if (bakedOverride.test(propertyValues)) {
                    return bakedOverride.model;
                }
            }

            return null;
        }
    }

    public ImmutableList<BakedOverrides.BakedOverride> getOverrides() {
        // Returns the overrides in stored, reversed order.
        return ImmutableList.copyOf(this.overrides);
    }

    @OnlyIn(Dist.CLIENT)
    public record BakedOverride(BakedOverrides.PropertyMatcher[] matchers, @Nullable BakedModel model) {
        /**
         * Passes only if every matcher passes, so an override with no matchers always passes.
         */
        boolean test(float[] values) {
            for (BakedOverrides.PropertyMatcher matcher : this.matchers) {
                float value = values[matcher.index];
                // The threshold is inclusive: a value of 0.5 against a threshold of 0.5 passes.
                if (value < matcher.value) {
                    return false;
                }
            }

            return true;
        }
    }

    @OnlyIn(Dist.CLIENT)
    record PropertyMatcher(int index, float value) {
    }
}
