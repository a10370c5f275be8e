// Stand-in for Minecraft's MinecraftClient: runs each task at once.
package net.minecraft;

public class class_310 {
    public void execute(Runnable task) {
        task.run();
    }
}
