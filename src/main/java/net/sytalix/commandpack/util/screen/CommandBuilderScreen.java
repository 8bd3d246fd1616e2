/*
 * Lets the player assemble a command one word at a time from the command tree that the current
 * connection provides, then run it. method_25426 resolves the node reached by the first commandNum
 * words of chosenCommand and fills possibleCommands with that node's literal child names or, for
 * an argument child, its suggestions. It then adds one button per visible entry, plus an input
 * box, Run, Close and three screen-switching buttons. Picking an entry appends it to the input,
 * advances commandNum and chosenCommand, resets scrollOffset and calls method_41843; the
 * scroll-wheel and scrollbar-drag handlers likewise change scrollOffset and call method_41843. The
 * scrollbar geometry set in method_25426 is shared by the mouse handlers and method_25394.
 */
package net.sytalix.commandpack.util.screen;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContextBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2172;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_634;
import net.minecraft.class_7919;
import net.sytalix.commandpack.PackCommands;
import net.sytalix.commandpack.util.config.PackCommandsConfig;

public class CommandBuilderScreen extends class_437 {

    /**
     * Index of the first entry in possibleCommands that gets a button; the scroll handlers keep it
     * between 0 and the size minus COMMANDS_PER_PAGE.
     */
    private int scrollOffset = 0;
    /**
     * Rows start at y 50 and step 22 pixels, so a full page of 12 buttons places the last one at y
     * 292.
     */
    private static final int COMMANDS_PER_PAGE = 12;
    private class_342 commandInput;
    private boolean isDraggingScrollbar = false;
    private int scrollbarX;
    private int scrollbarTop;
    private int scrollbarBottom;
    private int thumbHeight;
    /**
     * Number of entries picked so far, used as the depth that getNode walks into chosenCommand; a
     * new screen starts at 0, at the tree root.
     */
    private int commandNum = 0;
    private class_342 editField;
    /**
     * Besides command words, this can hold a single placeholder message when there is no
     * connection or fetching failed.
     */
    private List<String> possibleCommands = new ArrayList<>();
    /**
     * The whole input text at the moment of the last pick, including anything typed by hand;
     * getNode splits it into words and fetchSuggestions parses it.
     */
    private String chosenCommand = "";
    /**
     * Records whether method_1562 has returned a connection, so method_25393 stops polling once
     * one has been seen.
     */
    private boolean networkHandlerAvailable = false;

    public CommandBuilderScreen() {
        super(class_2561.method_43471("packcommands.gui.stored"));
    }

    /**
     * Polls for a connection while none has been seen, and calls method_41843 once when one
     * appears, so a screen first built with the "Not connected" entry gets another chance to list
     * commands.
     */
    @Override
    public void method_25393() {
        super.method_25393();
        if (!networkHandlerAvailable) {
            class_634 networkHandler = class_310.method_1551().method_1562();
            if (networkHandler != null) {
                networkHandlerAvailable = true;
                method_41843();
            }
        }
    }

    /**
     * Clears the target list first, so the caller's list ends up holding only this node's entries;
     * a null node, as getNode returns for an unmatched word, leaves it empty.
     */
    private void collectCommands(CommandDispatcher<class_2172> dispatcher, CommandNode<class_2172> node, String prefix, List<String> commands) throws CommandSyntaxException {
        commands.clear();
        if (node == null) return;

        for (CommandNode<class_2172> child : node.getChildren()) {
            if (child instanceof LiteralCommandNode) {
                // The only caller passes an empty prefix, so each entry is just the child's name,
                // e.g. "gamemode".
                String newPrefix = prefix.isEmpty() ? child.getName() : prefix + " " + child.getName();
                if (!commands.contains(newPrefix)) {
                    commands.add(newPrefix);
                }
            } else if (child instanceof ArgumentCommandNode<class_2172, ?> argumentNode) {
                // Handles only the first argument child it meets and then stops the loop; literals
                // met before it stay in the list alongside the suggestions, and later children are
                // not visited.
                fetchSuggestions(dispatcher, argumentNode, commands);
                break;
            }
        }
    }

    private void fetchSuggestions(CommandDispatcher<class_2172> dispatcher, ArgumentCommandNode<class_2172, ?> node, List<String> commands) throws CommandSyntaxException {
        // Before anything is chosen, the argument node's own name stands in as the text to
        // complete.
        String command = chosenCommand.isEmpty() ? node.getName() : chosenCommand;
        StringReader reader = new StringReader(command);

        ParseResults<class_2172> parseResults = dispatcher.parse(reader, class_310.method_1551().method_1562().method_2875());

        // The builder starts at the end of the text, so e.g. chosenCommand "gamemode" gives a
        // start position of 8 and suggestions for what follows it.
        SuggestionsBuilder builder = new SuggestionsBuilder(command, command.length());

        // Suggestions come from the argument node itself, given a context built over the full text
        // from the parse's root node with the same source used for parsing.
        CompletableFuture<Suggestions> suggestionsFuture = node.listSuggestions(
                new CommandContextBuilder<>(dispatcher, class_310.method_1551().method_1562().method_2875(), parseResults.getContext().getRootNode(), command.length()).build(command),
                builder
        );

        try {
            // get() blocks until the suggestions are ready; any failure is only logged, and the
            // list keeps whatever literals were already added.
            Suggestions suggestions = suggestionsFuture.get();
            suggestions.getList().forEach(suggestion -> {
                String suggestionText = suggestion.getText();
                if (!commands.contains(suggestionText)) {
                    commands.add(suggestionText);
                }
            });
        } catch (Exception e) {
            PackCommands.LOGGER.error("Failed to fetch suggestions: " + e.getMessage());
        }
    }

    // Walks down the command tree along the first levelDeep words of the command
    public CommandNode<class_2172> getNode(CommandDispatcher<class_2172> dispatcher, int levelDeep, String command) {
        // Returns null only for a null dispatcher; depth 0 or empty text yields the root.
        if (dispatcher == null) return null;

        CommandNode<class_2172> node = dispatcher.getRoot();

        if (levelDeep == 0 || command.isEmpty()) return node;

        String[] parts = command.split(" ");

        // Walks at most as many words as the text has, e.g. levelDeep 3 on "gamemode creative"
        // visits two levels; getChild matches by node name, so a word that is not a child name,
        // such as a value picked from argument suggestions, ends the walk with null.
        for (int i = 0; i < Math.min(levelDeep, parts.length); i++) {
            node = node.getChild(parts[i]);
            if (node == null) break;
        }

        return node;
    }


    /**
     * Builds every widget from the current state: possibleCommands is recomputed first, then only
     * the current page of it becomes buttons.
     */
    @Override
    protected void method_25426() {
        class_634 networkHandler = class_310.method_1551().method_1562();
        if (networkHandler == null) {
            networkHandlerAvailable = false;
            possibleCommands.clear();
            possibleCommands.add("Not connected to a world");
        } else {
            networkHandlerAvailable = true;
            try {

                CommandDispatcher<class_2172> dispatcher = networkHandler.method_2886();
                // Errors while reading the tree, including those from fetching suggestions, are
                // caught below and replaced by one message entry.
                collectCommands(dispatcher, getNode(dispatcher, commandNum, chosenCommand), "", possibleCommands);
            } catch (Exception e) {
                PackCommands.LOGGER.error("Failed to fetch commands: {}", e.getMessage());
                possibleCommands.clear();
                possibleCommands.add("Error fetching commands");
            }
        }

        int y = 50;
        // Shows up to 12 entries from scrollOffset, cut at the end of the list; with 30 entries
        // and offset 18 this is indexes 18 to 29.
        for (int i = this.scrollOffset; i < Math.min(this.scrollOffset + COMMANDS_PER_PAGE, possibleCommands.size()); i++) {
            String command = possibleCommands.get(i);
            this.method_37063(class_4185.method_46430(class_2561.method_43470(command), button -> {
                        // Each button's action captures its own row text, which is appended to the
                        // input when clicked.
                        setCommand(command);
                    })
                    .method_46433(this.field_22789 / 2 - 100, y)
                    .method_46437(200, 20)
                    .method_46431());
            y += 22;
        }

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Close"), button -> {
                    this.method_25419();
                })
                .method_46433(this.field_22789 / 2 - 50, this.field_22790 - 30)
                .method_46437(100, 20)
                .method_46431());

        // The input box is recreated on every build, so its text is carried over from the previous
        // box, or seeded from chosenCommand the first time.
        String typed = this.commandInput == null ? chosenCommand : this.commandInput.method_1882();
        this.commandInput = new class_342(this.field_22793, this.field_22789 / 2 - 85, this.field_22790 - 60, 170, 20, class_2561.method_43470("Enter command"));
        this.commandInput.method_1880(100);
        this.commandInput.method_1852(typed);
        this.method_37063(commandInput);
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Run"), button -> {
                    runCommand(this.commandInput.method_1882());
                })
                .method_46433(this.field_22789 / 2 + 100, this.field_22790 - 60)
                .method_46437(40, 20)
                .method_46431());

        // Three 60 by 60 buttons are stacked left of the list, 60 pixels apart, each opening a
        // fresh screen; the Command Builder one opens a new instance of this screen, so its picks
        // start over.
        this.method_37063(new SettingsButtonWidget.Builder(class_2561.method_43470(""), button -> {
            assert this.field_22787 != null;
            this.field_22787.method_1507(new SettingsScreen());
        }, this.field_22793, "gear_button").position(this.field_22789 / 2 - 180, this.field_22790 / 2 + 30).size(60, 60).tooltip(class_7919.method_47407(class_2561.method_43470("Settings"))).textScale(3.0F).build());
        this.method_37063(new CustomButtonWidget.Builder(class_2561.method_43470(""), button -> {
            assert this.field_22787 != null;
            this.field_22787.method_1507(new CommandGuiScreen());
        }, this.field_22793, "button").position(this.field_22789 / 2 - 180, this.field_22790 / 2 - 30).size(60, 60).tooltip(class_7919.method_47407(class_2561.method_43470("Command List"))).textScale(3.0F).build());
        this.method_37063(new CustomButtonWidget.Builder(class_2561.method_43470(""), button -> {
            assert this.field_22787 != null;
            this.field_22787.method_1507(new CommandBuilderScreen());
        }, this.field_22793, "button").position(this.field_22789 / 2 - 180, this.field_22790 / 2 - 90).size(60, 60).tooltip(class_7919.method_47407(class_2561.method_43470("Command Builder"))).textScale(3.0F).build()).method_25365(true);

        // The 10-pixel bar sits 20 pixels left of the 200-wide buttons at width/2 - 100, with its
        // top matching the first row at y 50 and its bottom 70 pixels above the screen's bottom.
        this.scrollbarX = this.field_22789 / 2 - 120;
        this.scrollbarTop = 50;
        this.scrollbarBottom = this.field_22790 - 70;
    }


    private void setCommand(String command) {
        try {
            // Appends the picked word after a single space, with surrounding spaces trimmed first,
            // e.g. input "gamemode" plus "creative" gives "gamemode creative".
            String currentText = this.commandInput.method_1882().trim();
            if (currentText.isEmpty()) {
                this.commandInput.method_1852(command);
            } else {
                this.commandInput.method_1852(currentText + " " + command);
            }
            this.chosenCommand = commandInput.method_1882();
            // One more chosen word means getNode descends one level further on the next build, and
            // the new list starts at its top.
            commandNum++;
            this.scrollOffset = 0;
            this.method_41843();
        } catch (Exception e) {
            PackCommands.LOGGER.error("Failed to set command: {}", e.getMessage());
            // The original exception is only logged; the rethrown one carries a fixed message.
            throw new RuntimeException("Add to Command Failed");
        }
    }

    private void runCommand(String command) {
        assert this.field_22787 != null;
        assert this.field_22787.field_1724 != null;
        try {
            // The input text is passed as is to method_45731; any exception becomes a
            // RuntimeException, so the screen only closes after the call returns and the setting
            // allows it.
            this.field_22787.field_1724.field_3944.method_45731(command);
        } catch (Exception e) {
            throw new RuntimeException("Command Failed");
        }
        if (PackCommandsConfig.getInstance().CloseScreenOnCommand) {
            this.method_25419();
        }
    }

    /**
     * Each wheel event moves by exactly one entry, whatever its size: positive amounts go up and
     * negative ones go down.
     */
    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        if (verticalAmount != 0) {
            int direction = verticalAmount > 0 ? -1 : 1;
            // With 12 or fewer entries the upper bound is zero or negative, so the offset stays 0;
            // with 20 entries it ranges from 0 to 8.
            this.scrollOffset = Math.max(0, Math.min(possibleCommands.size() - COMMANDS_PER_PAGE, this.scrollOffset + direction));
            this.method_41843();
            return true;
        }
        return super.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
    }

    /**
     * Only left-button presses on an overflowing list can start a drag, and only when they land on
     * the thumb itself; presses on the rest of the track fall through to the default handling.
     */
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (button == 0 && possibleCommands.size() > COMMANDS_PER_PAGE) {
            int scrollbarHeight = this.scrollbarBottom - this.scrollbarTop;
            float scrollFraction = (float) COMMANDS_PER_PAGE / possibleCommands.size();
            // Thumb size and position repeat the drawing math so the hit test matches what is
            // shown, e.g. a 200-pixel track and 30 entries give fraction 0.4, a thumb of 80,
            // maxOffset 18, and offset 9 places the thumb 60 pixels below the top.
            this.thumbHeight = Math.max(20, (int) (scrollbarHeight * scrollFraction));
            float maxOffset = possibleCommands.size() - COMMANDS_PER_PAGE;
            int thumbY = this.scrollbarTop + (int) ((this.scrollOffset / maxOffset) * (scrollbarHeight - this.thumbHeight));
            if (mouseX >= this.scrollbarX && mouseX <= this.scrollbarX + 10 &&
                    mouseY >= thumbY && mouseY <= thumbY + this.thumbHeight) {
                this.isDraggingScrollbar = true;
                return true;
            }
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    /**
     * While dragging, the pointer's y is taken as the thumb's top edge and mapped back to an
     * offset, using the thumb height from the last click or draw.
     */
    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        if (this.isDraggingScrollbar && possibleCommands.size() > COMMANDS_PER_PAGE) {
            int scrollbarHeight = this.scrollbarBottom - this.scrollbarTop;
            float maxOffset = possibleCommands.size() - COMMANDS_PER_PAGE;
            float scrollableArea = scrollbarHeight - this.thumbHeight;
            // Clamping keeps the thumb inside the track; with the numbers above, a pointer 60
            // pixels below the top gives progress 0.5 and offset 9, and the float-to-int cast
            // rounds down.
            float newThumbY = (float) Math.max(this.scrollbarTop, Math.min(this.scrollbarBottom - this.thumbHeight, mouseY));
            float scrollProgress = (newThumbY - this.scrollbarTop) / scrollableArea;
            this.scrollOffset = (int) (scrollProgress * maxOffset);
            this.scrollOffset = Math.max(0, Math.min(possibleCommands.size() - COMMANDS_PER_PAGE, this.scrollOffset));
            this.method_41843();
            return true;
        }
        return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }

    /**
     * A release ends a drag and is consumed only if a drag was in progress.
     */
    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        if (this.isDraggingScrollbar) {
            this.isDraggingScrollbar = false;
            return true;
        }
        return super.method_25406(mouseX, mouseY, button);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        this.method_25420(context, mouseX, mouseY, delta);
        int titleWidth = this.field_22793.method_27525(this.field_22785);
        // The title is centered horizontally at y 10 in opaque black.
        context.method_27535(this.field_22793, this.field_22785, (this.field_22789 - titleWidth) / 2, 10, 0xFF000000);

        // The bar is drawn only when the entries overflow one page, with a minimum thumb height of
        // 20, and the thumb is inset one pixel inside the dark track.
        if (possibleCommands.size() > COMMANDS_PER_PAGE) {
            int scrollbarHeight = this.scrollbarBottom - this.scrollbarTop;
            float scrollFraction = (float) COMMANDS_PER_PAGE / possibleCommands.size();
            this.thumbHeight = Math.max(20, (int) (scrollbarHeight * scrollFraction));
            float maxOffset = possibleCommands.size() - COMMANDS_PER_PAGE;
            int thumbY = this.scrollbarTop + (int) ((this.scrollOffset / maxOffset) * (scrollbarHeight - this.thumbHeight));
            context.method_25294(this.scrollbarX, this.scrollbarTop, this.scrollbarX + 10, this.scrollbarBottom, 0xFF303030);
            context.method_25294(this.scrollbarX + 1, thumbY + 1, this.scrollbarX + 9, thumbY + this.thumbHeight - 1, 0xFFBCB4B4);
        }

        // The widgets are drawn last, above the background and the scrollbar.
        super.method_25394(context, mouseX, mouseY, delta);
    }

    /**
     * The pause choice is read from the shared config instance each time it is asked for, so a
     * change to that instance applies at the next query.
     */
    @Override
    public boolean method_25421() {
        return PackCommandsConfig.getInstance().pauseinCommandScreen;
    }
}
