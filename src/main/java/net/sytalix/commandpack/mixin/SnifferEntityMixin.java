/*
 * Mixin into class_8153 that runs a check at the head of every method_5773 call. When the entity's
 * collection from method_5752 contains "droptimeTag", it calls the shadowed method_49142 and then
 * removes the tag, so each added tag triggers one call.
 */
package net.sytalix.commandpack.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_8153;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_8153.class)
public abstract class SnifferEntityMixin {
    @Shadow private void method_49142() {} //dropSeeds

    @Inject(at = @At(value = "HEAD"), method = "method_5773")
    private void dropSeedsTime(CallbackInfo callbackInfo) {
        if (dropTime()) {
            method_49142(); //dropSeeds
            this.get().method_5752().remove("droptimeTag");
        }
    }

    @Unique
    private boolean dropTime() {
        return this.get().method_5752().contains("droptimeTag");
    }

    @Unique
    private class_1297 get() {
        // The cast goes through Object because the mixin class is not declared as a class_1297
        // subtype, although at runtime this is the target entity.
        return ((class_1297) (Object) this);
    }
}
