/*
 * A button whose sprite set comes from a texture name and whose label is drawn centred at an
 * adjustable scale; SettingsScreen and CommandGuiScreen build it with "gear_button". The
 * constructor builds "widget/<texture>" plus its "_disabled" and "_highlighted" ids. The draw
 * method chooses among them with method_52729, stretches that sprite over the button, then
 * measures and scales the message. The nested Builder holds the settings until build() creates the
 * button and then attaches the tooltip.
 */
package net.sytalix.commandpack.util.screen;

import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_7919;
import net.minecraft.class_8666;
import net.minecraft.class_9848;

import org.jetbrains.annotations.Nullable;

public class SettingsButtonWidget extends class_4185 {
    /**
     * Only a starting value; the constructor always assigns a set built from its texture argument.
     */
    private class_8666 TEXTURES = new class_8666(
            class_2960.method_60656("widget/button"),
            class_2960.method_60656("widget/button_disabled"),
            class_2960.method_60656("widget/button_highlighted")
    );
    private final float textScale;
    protected class_327 textRenderer;

    public SettingsButtonWidget(int x, int y, int width, int height, class_2561 message,
                              class_4185.class_4241 onPress, float textScale, class_327 textRenderer,String texture) {
        super(x, y, width, height, message, onPress, field_40754);
        this.textScale = textScale;
        this.textRenderer = textRenderer;
        // With "gear_button" the ids are widget/gear_button, widget/gear_button_disabled and
        // widget/gear_button_highlighted.
        TEXTURES = new class_8666(
                class_2960.method_60656("widget/"+texture),
                class_2960.method_60656("widget/"+texture+"_disabled"),
                class_2960.method_60656("widget/"+texture+"_highlighted"));
    }


public void method_48579(class_332 context, int mouseX, int mouseY, float delta) {

    context.method_52707(class_1921::method_62277,TEXTURES.method_52729(this.field_22763, this.method_25367()), this.method_46426(), this.method_46427(), this.method_25368(), this.method_25364(), class_9848.method_61317(this.field_22765));
    // Draw custom message

    class_2561 message = this.method_25369();
    if (message == null) {
        return;
    }
        // Centring uses the scaled width and a height of 8 units times the scale. Example: 60 by
        // 60 at scale 3 with an empty message puts the text at x + 30, y + 18.
        float textWidth = (float) textRenderer.method_27525(message) * this.textScale;
        int textX = this.method_46426() + (this.method_25368() - (int)textWidth) / 2;
        int textY = this.method_46427() + (this.method_25364() - (int)(8 * this.textScale)) / 2;

        // Center the scaled text


        context.method_51448().method_22903();
        // The matrix stack is pushed before this translate and scale and popped after drawing, so
        // the scale affects only this label.
        context.method_51448().method_46416(textX, textY, 0);
        context.method_51448().method_22905(this.textScale, this.textScale, 1.0F);
        context.method_27535(textRenderer, message, 0, 0, 0xFFFFFF);
        context.method_51448().method_22909();
}

    /**
     * Fields start at 0,0 with size 150 by 20 and scale 1 unless the chained setters change them.
     */
    public static class Builder {
        private final class_2561 message;
        private final class_4185.class_4241 onPress;
        private int x;
        private int y;
        private int width = 150;
        private int height = 20;
        private float textScale = 1.0f; // Default scale
        class_327 textRenderer;
        @Nullable private class_7919 tooltip;
        @Nullable private String texture;

        public Builder(class_2561 message, class_4185.class_4241 onPress, class_327 textRenderer,String texture) {
            this.message = message;
            this.onPress = onPress;
            this.textRenderer = textRenderer;
            this.texture = texture;
        }

        public Builder position(int x, int y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public Builder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder textScale(float scale) {
            this.textScale = scale;
            return this;
        }

        public Builder tooltip(@Nullable class_7919 tooltip) {
            this.tooltip = tooltip;
            return this;
        }

        /**
         * Replaces the constructor's texture name; it is concatenated into the ids as given.
         */
        public Builder texture(@Nullable String texture) {
            this.texture = texture;
            return this;
        }

        public SettingsButtonWidget build() {
            SettingsButtonWidget button = new SettingsButtonWidget(
                    this.x,
                    this.y,
                    this.width,
                    this.height,
                    this.message,
                    this.onPress,
                    this.textScale,this.textRenderer,texture
            );
            // Attached after the button exists, because the constructor takes no tooltip.
            button.method_47400(this.tooltip);

            return button;
        }
    }
}
