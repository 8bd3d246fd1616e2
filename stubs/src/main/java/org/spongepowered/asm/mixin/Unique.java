package org.spongepowered.asm.mixin;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// Stand-in for Mixin's @Unique: a member that is added to the target (see Weaver)
@Retention(RetentionPolicy.CLASS)
public @interface Unique {
}
