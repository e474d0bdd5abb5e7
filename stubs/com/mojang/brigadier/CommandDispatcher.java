// Stand-in for Brigadier's CommandDispatcher: holds the command tree, walks input word by word and runs the matched command.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

import java.util.LinkedHashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null, null, source -> true);

    public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
        CommandNode<S> node = command.build();
        root.addChild(node);
        // Returns the node now in the tree, which after a merge is the older node of that name,
        // unlike Brigadier, which returns the newly built node.
        return root.getChild(node.getName());
    }

    public CommandNode<S> getRoot() {
        return root;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new LinkedHashMap<>();
        CommandNode<S> node = root;
        for (String word : input.split(" ", -1)) {
            if (node != root && node.getChildren().isEmpty()) {
                throw new CommandSyntaxException("Incorrect argument for command: unexpected '" + word
                    + "' in '" + input + "'");
            }
            node = matchChild(node, word, source, arguments, input);
        }
        if (node.getCommand() == null) {
            throw new CommandSyntaxException("Unknown or incomplete command: '" + input + "' is incomplete");
        }
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }

    // Literal children first, then argument children; a child whose requirement fails is skipped.
    private CommandNode<S> matchChild(CommandNode<S> node, String word, S source, Map<String, Object> arguments,
                                      String input) throws CommandSyntaxException {
        CommandNode<S> literal = node.getChild(word);
        if (literal != null && literal.getType() == null && literal.canUse(source)) {
            return literal;
        }
        CommandSyntaxException argumentError = null;
        for (CommandNode<S> child : node.getChildren()) {
            if (child.getType() == null || !child.canUse(source)) {
                continue;
            }
            try {
                arguments.put(child.getName(), child.getType().parse(word));
                return child;
            } catch (CommandSyntaxException e) {
                if (argumentError == null) {
                    argumentError = e;
                }
            }
        }
        if (argumentError != null) {
            throw argumentError;
        }
        throw new CommandSyntaxException("Unknown or incomplete command: unknown word '" + word
            + "' in '" + input + "'");
    }
}
