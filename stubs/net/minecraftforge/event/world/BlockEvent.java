// Stand-in for Forge's BlockEvent and its BreakEvent.
package net.minecraftforge.event.world;

public class BlockEvent {
    public static class BreakEvent extends BlockEvent {
    }
}
