/*
 * Shows the commands kept by CommandStorage as a list of at most 12 rows per page, and lets the
 * user run, delete, edit in place or add commands, either typed or taken from the history list
 * that class_8657 provides. Every change is written to CommandStorage first, and then the local
 * commands list is reloaded from it, so list positions and storage indices stay aligned. Widgets
 * are created anew on each method_25426 pass. scrollOffset, editIndex and the text of the two
 * input fields are kept in instance fields so they survive those rebuilds. method_25426 also sets
 * the scrollbar geometry that the mouse handlers and method_25394 read, and a column of three
 * large buttons leads to the settings, a fresh instance of this screen, or the command builder.
 */
package net.sytalix.commandpack.util.screen;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7919;
import net.minecraft.class_8657;
import net.sytalix.commandpack.util.config.PackCommandsConfig;
import net.sytalix.commandpack.util.helper.CommandStorage;

public class CommandGuiScreen extends class_437 {
    /**
     * Snapshot of CommandStorage.getCommands(), reloaded after every add, edit and delete; a row's
     * position in this list is the index passed back to CommandStorage.removeCommand and
     * addCommandAtIndex.
     */
    private List<String> commands;
    /**
     * Index of the first visible row; the scroll handlers clamp it to 0..commands.size() - 12, so
     * a page shows rows scrollOffset through scrollOffset + 11.
     */
    private int scrollOffset = 0;

    private static final int COMMANDS_PER_PAGE = 12;
    /**
     * Replaced on every build; the old field's text is copied into the new one first, so typed
     * input is not lost when the list scrolls or changes.
     */
    private class_342 commandInput;

    /**
     * Set only by a left click that lands on the thumb and cleared on any release; method_25403
     * moves the list only while it is true.
     */
    private boolean isDraggingScrollbar = false;
    /**
     * Track geometry, set at the end of method_25426: the track is 10 pixels wide, starts at the
     * first row's y and ends 70 pixels above the bottom.
     */
    private int scrollbarX, scrollbarTop, scrollbarBottom;
    /**
     * Recomputed on every render and on every click, so the drag handler uses the height last
     * drawn.
     */
    private int thumbHeight;
    /**
     * Walk position for addLastCommand; every path through that method sets it back to -1, which
     * makes the next walk start at the end of the history list.
     */
    private static int commandNum = -1;
    /**
     * -1 when no row is being edited; otherwise that row is built as a text field plus a Save
     * button instead of the run, Delete and Edit buttons.
     */
    private int editIndex = -1;
    /**
     * Holds the text being edited across rebuilds; null means the next build fills the field from
     * the stored command.
     */
    private class_342 editField;
    public CommandGuiScreen() {
        super(class_2561.method_43471("packcommands.gui.stored"));
    }

    @Override
    protected void method_25426() {
        // Load commands from storage
        commands = CommandStorage.getCommands();

        // Rows start at y 50, level with scrollbarTop, and step 22 pixels (20 high plus a 2 pixel
        // gap), so a full page of 12 rows ends at y 312.
        int y = 50;

        // Render current page of commands
        for (int i = scrollOffset; i < Math.min(scrollOffset + COMMANDS_PER_PAGE, commands.size()); i++) {
            // Final copy of the loop index, so each button's lambda acts on its own row and not on
            // the loop variable.
            final int index = i;
            if (i == editIndex) {
                // If a field already exists, its text moves into the new field, so a scroll during
                // an edit keeps the unsaved text; otherwise the field starts with the stored
                // command.
                String edited = editField == null ? commands.get(i) : editField.method_1882();
                editField = new class_342(field_22793, field_22789 / 2 - 100, y, 200, 20,
                        class_2561.method_43470("Edit command"));
                editField.method_1880(100);
                editField.method_1852(edited);
                method_37063(editField);

                method_37063(class_4185.method_46430(class_2561.method_43470("Save"),
                                button -> saveEditedCommand(index))
                        .method_46433(field_22789 / 2 + 110, y).method_46437(50, 20)
                        .method_46431());
            } else {
                // Command button
                String command = commands.get(i);
                // The label is the command itself, and the lambda captures the string rather than
                // the index, so pressing it runs exactly what is shown.
                method_37063(class_4185.method_46430(class_2561.method_43470(command),
                                button -> runCommand(command))
                        .method_46433(field_22789 / 2 - 100, y).method_46437(200, 20)
                        .method_46431());

                // Delete button
                method_37063(class_4185.method_46430(class_2561.method_43470("Delete"),
                                button -> deleteCommand(index))
                        .method_46433(field_22789 / 2 + 110, y).method_46437(50, 20)
                        .method_46431());
                // Edit sits 60 pixels right of Delete, so a full row spans from width/2 - 100 to
                // width/2 + 220.
                method_37063(class_4185.method_46430(class_2561.method_43470("Edit"),
                                button -> edit(index))
                        .method_46433(field_22789 / 2 + 170, y).method_46437(50, 20)
                        .method_46431());
            }

            y += 22;
        }


        // Close button
        method_37063(class_4185.method_46430(class_2561.method_43470("Close"),
                        button -> method_25419())
                .method_46433(field_22789 / 2 - 50, field_22790 - 30).method_46437(100, 20)
                .method_46431());
        // Sits at y 28, in the gap between the title at y 10 and the first row at y 50.
        method_37063(class_4185.method_46430(class_2561.method_43470("Add Last Command"),
                        button -> addLastCommand())
                .method_46433(field_22789 / 2 - 50, 28).method_46437(100, 20)
                .method_46431());

        // Text input for new commands
        String typed = commandInput == null ? "" : commandInput.method_1882();
        // Placed 60 pixels above the bottom, on the same line as the Add button at width/2 + 100
        // and 10 pixels below scrollbarBottom.
        commandInput = new class_342(field_22793, field_22789 / 2 - 85, field_22790 - 60, 170, 20,
                class_2561.method_43470("Enter command"));
        commandInput.method_1880(100);
        commandInput.method_1852(typed);
        method_37063(commandInput);

        // Add command button
        method_37063(class_4185.method_46430(class_2561.method_43470("Add"),
                        button -> addCommand())
                .method_46433(field_22789 / 2 + 100, field_22790 - 60).method_46437(40, 20)
                .method_46431());

    // The three 60 by 60 side buttons stack upward at x width/2 - 180: Settings at height/2,
    // Command List 60 above it, and Command Builder 120 above it.
    SettingsButtonWidget buttonWidget = new SettingsButtonWidget.Builder(
        class_2561.method_43470(""),
        button -> {
            assert field_22787 != null;
            field_22787.method_1507(new SettingsScreen());
        },
            this.field_22793,"gear_button"
    ).position(field_22789 / 2 - 180, field_22790/2 )
            .size(60,60)
            .tooltip(class_7919.method_47407(class_2561.method_43470("Settings")))
            .textScale(3f)
            .build();
    method_37063(buttonWidget);
        CustomButtonWidget commandListButton = new CustomButtonWidget.Builder(
                class_2561.method_43470(""),
                button -> {
                    assert field_22787 != null;
                    field_22787.method_1507(new CommandGuiScreen());
                },
                this.field_22793,"button"
        ).position(field_22789 / 2 - 180, field_22790/2-60)
                .size(60,60)
                .tooltip(class_7919.method_47407(class_2561.method_43470("Command List")))
                .textScale(3f)
                .build();
        method_37063(commandListButton);
        // The Command List button, which opens this same screen again, gets method_25365(true);
        // SettingsScreen does the same for its own gear button.
        commandListButton.method_25365(true);
        method_37063(new CustomButtonWidget.Builder(
                class_2561.method_43470(""),
                button -> {
                    assert field_22787 != null;
                    field_22787.method_1507(new CommandBuilderScreen());
                },
                this.field_22793,"button"
        ).position(field_22789 / 2 - 180, field_22790/2-120)
                .size(60,60)
                .tooltip(class_7919.method_47407(class_2561.method_43470("Command Builder")))
                .textScale(3f)
                .build());

        // Calculate scrollbar dimensions
        scrollbarX = field_22789 / 2 - 120;
        scrollbarTop = 50;
        scrollbarBottom = field_22790 - 70;
    }

    /**
     * Stored commands have had one leading slash removed, and they are passed to method_45731 in
     * that form. Any exception is replaced by a RuntimeException with a fixed message, so the
     * close step below is not reached on failure.
     */
    private void runCommand(String command) {
        assert field_22787 != null;
        assert field_22787.field_1724 != null;
        try {
            field_22787.field_1724.field_3944.method_45731(command);
        } catch (Exception e) {
            throw new RuntimeException("Command Failed");
        }

        // Closes only while the CloseScreenOnCommand flag that SettingsScreen toggles is set.
        if(PackCommandsConfig.getInstance().CloseScreenOnCommand) {
            method_25419();
        }
    }
    /**
     * Out-of-range indices are ignored. Clearing editField matters: without it, the next build
     * would copy text left from an earlier row's edit into this row.
     */
    private void edit(int index) {
        if (index >= 0 && index < commands.size()) {
            // Enter edit mode for this command
            editIndex = index;
            editField = null;
            method_41843();
        }
    }
    /**
     * Keeps the order by removing at index and then inserting at the same index. A blank result
     * leaves the stored command untouched but still ends edit mode. Example: changing row 3 to
     * "/time set day" stores "time set day" at index 3.
     */
    private void saveEditedCommand(int index) {
        if (index >= 0 && index < commands.size() && editField != null) {
            String newCommand = editField.method_1882().trim();
            if (!newCommand.isEmpty()) {
                // Remove leading slash if present before storing
                String storedCommand = newCommand.startsWith("/") ? newCommand.substring(1) : newCommand;
                CommandStorage.removeCommand(index);
                CommandStorage.addCommandAtIndex(storedCommand, index);
                commands = CommandStorage.getCommands();
            }
            editIndex = -1;
            editField = null;
            method_41843();
        }
    }
    /**
     * Input is trimmed and one leading slash is dropped before the duplicate check, so "/gamemode
     * creative" and "gamemode creative" count as the same command. On a blank or duplicate entry
     * nothing changes and the text stays in the field.
     */
    private void addCommand() {
        String newCommand = commandInput.method_1882().trim();
        if (!newCommand.isEmpty()) {
            // Remove leading slash if present before storing
            String storedCommand = newCommand.startsWith("/") ? newCommand.substring(1) : newCommand;

            // Check for duplicates
            if (!commands.contains(storedCommand)) {
                CommandStorage.addCommand(storedCommand);
                commands = CommandStorage.getCommands();
                // Emptied before the rebuild, because method_25426 carries the old field's text
                // into the new field and would otherwise show it again.
                commandInput.method_1852("");
                method_41843(); // Refresh the GUI
            }
        }
    }
    /**
     * Walks the list from method_52696 backward from its last position and stores the first entry
     * that is neither blank nor already stored, comparing after the slash is dropped. Example:
     * with 5 entries whose last two are already stored, commandNum goes 5, 4, 3, the entry at
     * position 2 is added, and commandNum returns to -1.
     */
    private void addLastCommand() {
        class_8657 manager = new class_8657(class_310.method_1551().field_1697.toPath());
        String newCommand;
        if (commandNum == -1) {
            commandNum = manager.method_52696().size();
        }

        // Walk back through the history until a command not yet stored is found
        while (commandNum > 0) {
            // skip(commandNum - 1) picks the element at zero-based position commandNum - 1, so
            // commandNum counts from 1.
            newCommand = manager.method_52696().stream()
                    .skip(commandNum - 1)
                    .findFirst()
                    .orElse("");
            if (newCommand.isEmpty()) {
                commandNum--;
                continue;
            }
            String storedCommand = newCommand.startsWith("/") ? newCommand.substring(1) : newCommand;
            if (commands.contains(storedCommand)) {
                commandNum--;
                continue;
            }
            CommandStorage.addCommand(storedCommand);
            commands = CommandStorage.getCommands();
            // Also empties the add field, for the same reason as in addCommand.
            commandInput.method_1852("");
            method_41843(); // Refresh the GUI
            commandNum = -1;
            break;
        }

        // Nothing left to add: start from the newest entry next time
        if (commandNum == 0) {
            commandNum = -1;
        }
    }

    /**
     * Removes by list position, which matches the storage index because commands is reloaded after
     * every change.
     */
    private void deleteCommand(int index) {
        if (index >= 0 && index < commands.size()) {
            CommandStorage.removeCommand(index);
            commands = CommandStorage.getCommands();

            // Adjust scroll offset if needed
            if (scrollOffset > 0 && scrollOffset >= commands.size()) {
                // Moves back to the last full page, or to 0 when fewer than 12 commands remain;
                // for example, 5 commands give max(0, -7) = 0.
                scrollOffset = Math.max(0, commands.size() - COMMANDS_PER_PAGE);
            }

            method_41843(); // Refresh the GUI
        }
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        // Any wheel movement scrolls exactly one row, whatever its size: a positive amount moves
        // toward the top of the list. Horizontal-only movement goes to super.
        if (verticalAmount != 0) {
            int direction = verticalAmount > 0 ? -1 : 1;
            // With 12 or fewer commands the upper bound is zero or negative, and Math.max keeps
            // the offset at 0.
            scrollOffset = Math.max(0, Math.min(commands.size() - COMMANDS_PER_PAGE, scrollOffset + direction));
            method_41843(); // Refresh display
            return true;
        }
        return super.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // A drag can start only with a left click and more than 12 commands; thumb size and
        // position are computed with the same formulas as in method_25394, so the hit test matches
        // what was drawn.
        if (button == 0 && commands.size() > COMMANDS_PER_PAGE) { // Left mouse button
            // Calculate scrollbar positions
            int scrollbarHeight = scrollbarBottom - scrollbarTop;
            float scrollFraction = (float) COMMANDS_PER_PAGE / commands.size();
            // The thumb is proportional to the visible share of the list but never shorter than 20
            // pixels. Example: height 400 gives a track from 50 to 330 (280 pixels), and 24
            // commands give 280 * 0.5 = 140.
            thumbHeight = Math.max(20, (int)(scrollbarHeight * scrollFraction));

            float maxOffset = commands.size() - COMMANDS_PER_PAGE;
            // maxOffset is a float, so the division is fractional; at offset 6 of 12 in that
            // example, thumbY = 50 + 0.5 * 140 = 120.
            int thumbY = scrollbarTop + (int)((scrollOffset / maxOffset) * (scrollbarHeight - thumbHeight));

            // Check if click is on the scrollbar thumb
            if (mouseX >= scrollbarX && mouseX <= scrollbarX + 10 &&
                    mouseY >= thumbY && mouseY <= thumbY + thumbHeight) {
                isDraggingScrollbar = true;
                return true;
            }
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    /**
     * The thumb's top follows the cursor, clamped to the track, and its share of the scrollable
     * length scales to 0..maxOffset, truncated. Example: track 50 to 330, thumb 140, 24 commands;
     * mouse y 120 gives (120 - 50) / 140 = 0.5, so the offset is 6.
     */
    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        if (isDraggingScrollbar && commands.size() > COMMANDS_PER_PAGE) {
            int scrollbarHeight = scrollbarBottom - scrollbarTop;
            float maxOffset = commands.size() - COMMANDS_PER_PAGE;
            float scrollableArea = scrollbarHeight - thumbHeight;

            // Calculate new scroll position based on drag
            float newThumbY = (float)Math.max(scrollbarTop, Math.min(scrollbarBottom - thumbHeight, mouseY));

            // Calculate offset relative to scrollbar
            float scrollProgress = (newThumbY - scrollbarTop) / scrollableArea;
            scrollOffset = (int)(scrollProgress * maxOffset);

            // Ensure scroll offset is within bounds
            scrollOffset = Math.max(0, Math.min(commands.size() - COMMANDS_PER_PAGE, scrollOffset));

            // Rebuild so the rows for the new offset replace the old ones.
            method_41843(); // Refresh the screen
            return true;
        }
        return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        // Any button release ends a drag and is consumed; other releases go to super.
        if (isDraggingScrollbar) {
            isDraggingScrollbar = false;
            return true;
        }
        return super.method_25406(mouseX, mouseY, button);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        this.method_25420(context, mouseX, mouseY, delta);
        int titleWidth = this.field_22793.method_27525(this.field_22785);
        // The title is centred from its measured width and drawn at y 10 in opaque black.
        context.method_27535(this.field_22793, this.field_22785, (this.field_22789 - titleWidth) / 2, 10, 0xFF000000);

        if (commands.size() > COMMANDS_PER_PAGE) {
            int scrollbarHeight = scrollbarBottom - scrollbarTop;

            // Calculate scrollbar thumb size and position
            float scrollFraction = (float)COMMANDS_PER_PAGE / commands.size();
            // Stored in the field so that a later drag uses the height drawn in this frame.
            thumbHeight = Math.max(20, (int)(scrollbarHeight * scrollFraction));

            float maxOffset = commands.size() - COMMANDS_PER_PAGE;
            int thumbY = scrollbarTop + (int)((scrollOffset / maxOffset) * (scrollbarHeight - thumbHeight));

            // Draw scrollbar track
            context.method_25294(scrollbarX, scrollbarTop, scrollbarX + 10, scrollbarBottom, 0xFF303030);

            // Draw scrollbar thumb
            context.method_25294(scrollbarX + 1, thumbY + 1, scrollbarX + 9, thumbY + thumbHeight - 1, 0xFFBCB4B4);
        }

        // Widgets are drawn last, on top of the background, title and scrollbar.
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25421() {
       // Returns the pauseinCommandScreen flag that SettingsScreen toggles and saves.
       return PackCommandsConfig.getInstance().pauseinCommandScreen;
    }
}
