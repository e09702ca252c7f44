/*
 * Sets a canvas as the current screen on start; each repaint clears it and draws the wrapped lines
 * top-down, keeping no state between paints.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

// Example MIDlet: wraps a text to the canvas width with WordWrapper, one line per font height.
public class WrapExample
  extends MIDlet
{
    protected void startApp()
      {
        Display.getDisplay(this).setCurrent(new Canvas()
          {
            protected void paint(Graphics g)
              {
                Font font = Font.getDefaultFont();
                // Clears the earlier frame before drawing black text.
                g.setColor(0xFFFFFF);
                g.fillRect(0, 0, getWidth(), getHeight());
                g.setColor(0x000000);
                g.setFont(font);
                // A new wrapper on each paint, since drawing consumes its lines.
                WordWrapper wrapper = new WordWrapper(font,
                    "The quick brown fox jumps over the lazy dog.*A new line after the star, and a longwordthatiswiderthanthewholeline.",
                    getWidth());
                // Lines below the canvas height are still drawn and fall outside the visible area.
                for (int y = 0; wrapper.hasMoreElements(); y += font.getHeight())
                  {
                    g.drawString((String) wrapper.nextElement(), 0, y, Graphics.TOP | Graphics.LEFT);
                  }
              }
          });
      }

    protected void pauseApp()
      {
      }

    protected void destroyApp(boolean unconditional)
      {
      }
  }
