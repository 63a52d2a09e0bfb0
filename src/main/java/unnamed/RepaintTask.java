/*
 * Timer task that advances the game canvas one tick, then asks it to repaint.
 */
package unnamed;

import java.util.TimerTask;

public class RepaintTask extends TimerTask
{

    public GameCanvas canvas;
    public RepaintTask(GameCanvas game) {
        super();
        canvas=game;
    }
    public void run() {
        canvas.tick();
        canvas.repaint();
    }

}
