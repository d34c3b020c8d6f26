/*
 * Pairs a list of BlockDO entries with an InstructionsDO; the getters hand back the stored
 * references, and both stay null until set.
 */
package com.elbevio.app.objects;

import java.util.List;

public class BlockResponseDO {
private List<BlockDO> blocks;
private InstructionsDO instruction;
public InstructionsDO getInstruction() {
	return instruction;
}

public void setInstruction(InstructionsDO instruction) {
	this.instruction = instruction;
}
public List<BlockDO> getBlocks() {
	return blocks;
}
public void setBlocks(List<BlockDO> blocks) {
	this.blocks = blocks;
}
}
