package com.example;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Assertions;

import standin.Launcher;

/**
 * Starts the game as the launcher's main does, in a class loader of its own, so that every game begins
 * with the mod and the host freshly loaded, and feeds it the player's lines.
 */
final class Game {
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private final Object launcher;
    private final Method run;
    private final Method join;

    Game() throws Exception {
        URL classes = Launcher.class.getProtectionDomain().getCodeSource().getLocation();
        // Loads classes from the launcher's location itself before asking the parent. Each Game
        // therefore gets fresh mod statics (SP, cooldowns, hero) instead of sharing them with
        // earlier games.
        ClassLoader fresh = new URLClassLoader(new URL[] {classes}, Game.class.getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                // Takes the same per-name lock as the default loadClass, so a class is defined
                // once even if two threads ask at once.
                synchronized (getClassLoadingLock(name)) {
                    Class<?> type = findLoadedClass(name);
                    // Names starting with "java" always go to the parent. Classes that are already
                    // loaded are reused.
                    if (type == null && !name.startsWith("java")) {
                        try {
                            type = findClass(name);
                        } catch (ClassNotFoundException notOurs) {
                            // Classes not found at this location fall through to the parent below.
                            type = null;
                        }
                    }
                    return type != null ? type : super.loadClass(name, resolve);
                }
            }
        };
        Class<?> type = fresh.loadClass(Launcher.class.getName());
        // Auto-flush with UTF-8 makes the emoji in the output decode intact in take().
        launcher = type.getConstructor(PrintStream.class).newInstance(new PrintStream(printed, true, StandardCharsets.UTF_8));
        run = type.getMethod("run", String.class);
        join = type.getMethod("join");
        type.getMethod("start").invoke(launcher);
        // Drops the start-up output so that the first play() returns only its own lines.
        take();
    }

    /** What the game printed since the last take. */
    private String take() {
        String text = printed.toString(StandardCharsets.UTF_8);
        // Clearing the buffer keeps each take() down to the new text only.
        printed.reset();
        return text;
    }

    /** Feeds the lines, one a line as the player types them, and returns what the game printed since the last call. */
    String play(String... lines) throws Exception {
        for (String line : lines) call(run, line);
        return take();
    }

    /** The player joins the world again. */
    String join() throws Exception {
        call(join);
        return take();
    }

    /** Calls a static method of the mod's, as loaded in this game. */
    Object callStatic(String className, String name, Object... args) throws Exception {
        for (Method method : launcher.getClass().getClassLoader().loadClass(className).getMethods()) {
            // Only the name and argument count are matched, and the first such method wins. Boxed
            // arguments such as -98 are unboxed for int parameters.
            if (method.getName().equals(name) && method.getParameterCount() == args.length) return method.invoke(null, args);
        }
        throw new NoSuchMethodException(className + "." + name);
    }

    /** One of the launcher's own objects (the server, the player), as the game holds it. */
    Object host(String field) throws Exception {
        // Only fields declared on the launcher's own class are found, not inherited ones.
        java.lang.reflect.Field found = launcher.getClass().getDeclaredField(field);
        found.setAccessible(true);
        return found.get(launcher);
    }

    /** Fails unless the printed text holds each of the expected pieces. */
    static void assertShows(String printed, String... expected) {
        for (String piece : expected) Assertions.assertTrue(printed.contains(piece), "expected \"" + piece + "\" in:\n" + printed);
    }

    /** Fails if the printed text holds the piece. */
    static void assertHides(String printed, String piece) {
        Assertions.assertFalse(printed.contains(piece), "did not expect \"" + piece + "\" in:\n" + printed);
    }

    private void call(Method method, Object... args) throws Exception {
        try {
            method.invoke(launcher, args);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper, so tests see the game's own exception.
            throw (Exception) e.getCause();
        }
    }
}
