// Stand-in for Minecraft's PointOfInterestType (class_4158): the blocks that make a point of interest.
package net.minecraft;

import java.util.List;

public record class_4158(List<class_2248> blocks, int ticketCount, int searchDistance) {
}
