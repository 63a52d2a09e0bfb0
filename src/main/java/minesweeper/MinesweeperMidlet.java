/*
 * Shows a title form whose Proceed command builds a fresh game canvas, schedules a repaint task on
 * a timer and switches the display to the canvas. Static exit and restart reach the running MIDlet
 * through a field set by the constructor, and both cancel the timer first.
 */
package minesweeper;

import java.util.Timer;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

import unnamed.GameCanvas;
import unnamed.RepaintTask;

public class MinesweeperMidlet extends MIDlet implements javax.microedition.lcdui.CommandListener
{
    private static MinesweeperMidlet instance = null;
    public GameCanvas canvas;
    public RepaintTask timerTask;
    public Timer timer;
    public MinesweeperMidlet() {
        super();
        instance = this;

    }
    /**
     * Any command on the form starts a new game, with a new canvas and timer each time.
     */
    public void commandAction(Command com, javax.microedition.lcdui.Displayable dis)
    {
        canvas=new GameCanvas(this);
        timerTask=new RepaintTask(canvas);
        timer = new Timer();
        timer.schedule(timerTask, 1000, 1000);
        Display.getDisplay(this).setCurrent(canvas);
    }
    public void destroyApp(boolean unconditional)
    {

    }
    public void pauseApp()
    {

    }
    public static void exit() {
        instance.timer.cancel();
        instance.destroyApp(true);
        instance.notifyDestroyed();
        instance = null;
    }
    public static void restart() {
        // Cancelling stops the old canvas ticking before startApp shows the form again and a later
        // Proceed makes a new timer.
        instance.timer.cancel();
        instance.startApp();
    }

    public void startApp()
    {
        Form form= new Form("Minesweeper");
        Command proceed = new Command("Proceed", Command.OK, 1);
        form.append("By Jane Doe\n");
        form.append("Copyright 2001\n");
        form.append("Version 0.2\n");
        form.setCommandListener(this);
        form.addCommand(proceed);
        Display.getDisplay(this).setCurrent(form);
    }
}
