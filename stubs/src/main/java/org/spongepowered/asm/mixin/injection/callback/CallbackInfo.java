package org.spongepowered.asm.mixin.injection.callback;

// Stand-in for Mixin's CallbackInfo: handed to each injector call
public class CallbackInfo {
}
