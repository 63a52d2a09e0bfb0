/*
 * Plays minesweeper on an 8 by 8 board holding ten mines: keys move a clamped cursor and open
 * cells, opening spreads through mine-free areas, and paint draws the grid plus the seconds and
 * the result. Play ends when a mine opens or no safe cell is left.
 */
package unnamed;

import javax.microedition.lcdui.*;

import minesweeper.MinesweeperMidlet;

public class GameCanvas extends Canvas
{
    public boolean[][] mine = new boolean[8][8];
    /** 0 hidden, else 1 + the mines around. */
    public int[][] cell = new int[8][8];
    /**
     * left starts at the 54 safe cells (64 minus ten mines).
     */
    public int x, y, seconds, left = 54;
    public boolean lost;
    public GameCanvas(MinesweeperMidlet midlet) {
        for (int n = 0; n < 10; n++) {
            int k = (int) (Math.random() * 64);
            // Hitting an existing mine undoes the step, so exactly ten distinct mines are placed.
            n -= mine[k % 8][k / 8] ? 1 : 0;
            mine[k % 8][k / 8] = true;
        }
    }
    private boolean over() {
        return lost || left == 0;
    }
    public void tick() {
        if (!over())
            seconds++;
    }
    public void open(int i, int j) {
        if (i < 0 || j < 0 || i > 7 || j > 7 || cell[i][j] != 0)
            return;
        lost = mine[i][j];
        left--;
        cell[i][j] = 1;
        // The scan includes the cell itself, which only matters when it is a mine.
        for (int a = Math.max(i - 1, 0); a < Math.min(i + 2, 8); a++)
            for (int b = Math.max(j - 1, 0); b < Math.min(j + 2, 8); b++)
                cell[i][j] += mine[a][b] ? 1 : 0;
        // Value 1 means no mined neighbour, so all eight neighbours open; open's range and
        // already-open checks stop the spread.
        for (int a = i - 1; a <= i + 1 && cell[i][j] == 1; a++)
            for (int b = j - 1; b <= j + 1; b++)
                open(a, b);
    }
    protected void keyPressed(int key) {
        int action = getGameAction(key);
        if (key == KEY_NUM0)
            MinesweeperMidlet.exit();
        else if (over())
            MinesweeperMidlet.restart();
        else if (action == FIRE)
            open(x, y);
        x = Math.max(0, Math.min(7, x + (action == RIGHT ? 1 : action == LEFT ? -1 : 0)));
        y = Math.max(0, Math.min(7, y + (action == DOWN ? 1 : action == UP ? -1 : 0)));
        repaint();
    }
    protected void paint(Graphics g) {
        // Leaves 20 pixels below the grid for the status line.
        int s = Math.min(getWidth(), getHeight() - 20) / 8;
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0);
        for (int i = 0; i < 64; i++) {
            int c = cell[i % 8][i / 8];
            g.drawString(lost && mine[i % 8][i / 8] ? "*" : c == 0 ? "-" : c > 1 ? "" + (c - 1) : "", i % 8 * s + 2, i / 8 * s, 0);
        }
        g.drawRect(x * s, y * s, s - 2, s - 2);
        g.drawString(seconds + (lost ? " Lost" : left == 0 ? " Won" : ""), 0, 8 * s, 0);
    }
}
