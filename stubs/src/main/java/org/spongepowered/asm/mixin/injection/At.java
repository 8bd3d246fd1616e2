package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// Stand-in for Mixin's @At: where an injector is called (the stand-in weaver knows HEAD)
@Retention(RetentionPolicy.CLASS)
public @interface At {
    String value();
}
