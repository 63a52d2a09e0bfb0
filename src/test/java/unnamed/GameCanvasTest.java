/*
 * Drives a headless emulator through three scripted games on a fixed board, checking a numbered
 * cell, a win, a loss and exit.
 */
package unnamed;

import static javax.microedition.lcdui.Canvas.*;
import static org.junit.Assert.*;

import javax.microedition.lcdui.*;
import minesweeper.MinesweeperMidlet;
import org.junit.Test;
import org.microemu.MIDletBridge;

public class GameCanvasTest
{
    MinesweeperMidlet midlet;
    GameCanvas canvas;
    Displayable play(int... actions) throws Exception {
        midlet.commandAction(null, null);
        canvas = midlet.canvas;
        // Mines fill row 0 and the first two squares of row 1, making outcomes predictable.
        canvas.mine = new boolean[8][8];
        for (int i = 0; i < 10; i++)
            canvas.mine[i % 8][i / 8] = true;
        for (int action : actions)
            canvas.keyPressed(canvas.getKeyCode(action));
        Thread.sleep(1500);
        return Display.getDisplay(midlet).getCurrent();
    }
    @Test
    public void playsAWinAndALoss() throws Exception {
        org.microemu.app.Headless.main(new String[] {"--appclassloader", "system", "minesweeper.MinesweeperMidlet"});
        midlet = (MinesweeperMidlet) MIDletBridge.getCurrentMIDlet();
        // The cursor clamps at (0,0), then lands on (0,2), whose neighbours hold two mines, stored
        // as 3.
        assertTrue(play(UP, LEFT, DOWN, DOWN, FIRE) == canvas && canvas.seconds == 1);
        assertEquals(3, canvas.cell[0][2]);
        // (0,3) has no mined neighbour, so the flood opens all 54 safe cells before any tick.
        play(DOWN, DOWN, DOWN, FIRE);
        assertEquals(0, canvas.left + canvas.seconds);
        assertTrue(play(FIRE, FIRE) instanceof Form && canvas.lost && canvas.seconds == 0);
        canvas.keyPressed(KEY_NUM0);
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }
}
