package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// Stand-in for Mixin's @Inject: a method added to the target and called from the target's methods that it names (see Weaver)
@Retention(RetentionPolicy.CLASS)
public @interface Inject {
    /**
     * Required here; Mixin's defaults to empty.
     */
    String[] method();

    At[] at();
}
