package org.spongepowered.asm.mixin;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// Stand-in for Mixin's @Shadow: a member that the target has; calls to it go to the target's (see Weaver)
@Retention(RetentionPolicy.CLASS)
public @interface Shadow {
}
