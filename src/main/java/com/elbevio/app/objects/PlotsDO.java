/*
 * Groups the plots of one block: a PlotDO list, a block image reference stored as a String, and an
 * InstructionsDO. All three fields start null and are filled only through their setters or by a
 * reflection-based mapper.
 */
package com.elbevio.app.objects;

import java.util.List;

public class PlotsDO {
    private List<PlotDO> plot;
    private String block_image;
    private InstructionsDO instruction;

    public InstructionsDO getInstruction() {
        return instruction;
    }

    public void setInstruction(InstructionsDO instruction) {
        this.instruction = instruction;
    }

    public String getBlock_image() {
        return block_image;
    }

    public void setBlock_image(String block_image) {
        this.block_image = block_image;
    }

    public List<PlotDO> getPlot() {
        return plot;
    }

    public void setPlot(List<PlotDO> plot) {
        this.plot = plot;
    }
}
