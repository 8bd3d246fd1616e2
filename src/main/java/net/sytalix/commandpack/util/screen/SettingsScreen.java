/*
 * Settings page with two toggle buttons, one for CloseScreenOnCommand and one for
 * pauseinCommandScreen, each labelled with its current value. Pressing one flips the flag on the
 * PackCommandsConfig instance, saves the config, and rebuilds the widgets so the label shows the
 * new value. The side column offers a gear button that opens a fresh SettingsScreen and a Command
 * List button that opens CommandGuiScreen, and a Close button sits at the bottom.
 */
package net.sytalix.commandpack.util.screen;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7919;
import net.sytalix.commandpack.util.config.PackCommandsConfig;
import net.sytalix.commandpack.util.helper.CommandStorage;

public class SettingsScreen extends class_437 {
    private List<String> commands;
    private int scrollOffset = 0;

    private static final int COMMANDS_PER_PAGE = 12;
    private class_342 commandInput;
    private boolean isDraggingScrollbar = false;
    private int scrollbarX, scrollbarTop, scrollbarBottom;
    private int thumbHeight;
    private static int commandNum = -1;


    public SettingsScreen() {
        super(class_2561.method_43471("packcommands.gui.settings"));
    }

    @Override
    protected void method_25426() {
        // Load commands from storage
        commands = CommandStorage.getCommands();
        // Fetched once per build; both toggle lambdas change this object, and CommandGuiScreen
        // reads the same flags through getInstance().
        PackCommandsConfig config = PackCommandsConfig.getInstance();
        // The label is the fixed prefix joined by method_10852 to "true" or "false" from
        // String.valueOf.
        method_37063(class_4185.method_46430(class_2561.method_43470("Close Screen On Command: ").method_10852(class_2561.method_43470(String.valueOf(config.CloseScreenOnCommand))),
                        button -> {
                            config.CloseScreenOnCommand = (cycle(config.CloseScreenOnCommand));
                            // Saved on every press; the rebuild that follows builds the label
                            // again from the flipped value.
                            config.saveConfig();
                            method_41843();
                        })
                .method_46433(field_22789 / 2 - 100, 50).method_46437(200, 20)
                .method_46431());
          // Placed 22 pixels below the first toggle, with the same 200 by 20 size.
          method_37063(class_4185.method_46430(class_2561.method_43470("Pause Game in Command Menu: ").method_10852(class_2561.method_43470(String.valueOf(config.pauseinCommandScreen))),
                        button -> {
                            config.pauseinCommandScreen = (cycle(config.pauseinCommandScreen));
                            config.saveConfig();
                            method_41843();
                        })
                .method_46433(field_22789 / 2 - 100, 72).method_46437(200, 20)
                .method_46431());
        SettingsButtonWidget buttonWidget = new SettingsButtonWidget.Builder(
                class_2561.method_43470(""),
                button -> {
                    assert field_22787 != null;
                    field_22787.method_1507(new SettingsScreen());
                    button.field_22763 = true;
                },
                this.field_22793,"gear_button"
        ).position(field_22789 / 2 - 180, field_22790/2 )
                .size(60,60)
                .tooltip(class_7919.method_47407(class_2561.method_43470("Settings")))
                .textScale(3f)
                .build();
        // The button for the current screen gets method_25365(true), as CommandGuiScreen does for
        // its Command List button.
        buttonWidget.method_25365(true);
        method_37063(buttonWidget);


          // Opens a new CommandGuiScreen from height/2 - 60; no Command Builder button is built on
          // this screen.
          method_37063(new CustomButtonWidget.Builder(
            class_2561.method_43470(""),
            button -> {
                assert field_22787 != null;
                field_22787.method_1507(new CommandGuiScreen());},
            this.field_22793,"button"
          ).position(field_22789 / 2 - 180, field_22790/2-60)
          .size(60,60)
          .tooltip(class_7919.method_47407(class_2561.method_43470("Command List")))
          .textScale(3f)
          .build());

        method_37063(class_4185.method_46430(class_2561.method_43470("Close"),
                        button -> method_25419())
                .method_46433(field_22789 / 2 - 50, field_22790 - 30).method_46437(100, 20)
                .method_46431());


        // Calculate scrollbar dimensions
        scrollbarX = field_22789 / 2 - 120;
        scrollbarTop = 50;
        scrollbarBottom = field_22790 - 70;
    }

    /**
     * Both toggles flip their flag through this negation.
     */
    private boolean cycle(boolean bool) {
        return !bool;
    }





    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Draws the background and the black title centred at y 10, then the widgets through super
        // on top.
        this.method_25420(context, mouseX, mouseY, delta);
        int titleWidth = this.field_22793.method_27525(this.field_22785);
        context.method_27535(this.field_22793, this.field_22785, (this.field_22789 - titleWidth) / 2, 10, 0xFF000000);

        super.method_25394(context, mouseX, mouseY, delta);
    }
      @Override
    public boolean method_25421() {
       // Uses the same pauseinCommandScreen flag as CommandGuiScreen, so both screens follow one
       // setting.
       return PackCommandsConfig.getInstance().pauseinCommandScreen;
    }
}
