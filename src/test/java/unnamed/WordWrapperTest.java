/*
 * Checks WordWrapper against an emulated device's default font, so each expected split follows
 * from measured string widths. Each test drains a wrapper into a list and compares the strings.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import javax.microedition.lcdui.Font;

import org.junit.BeforeClass;
import org.junit.Test;

public class WordWrapperTest
{
    private static Font font;

    @BeforeClass
    public static void startDevice()
      {
        // Starts the emulator without a window so Font calls have a device.
        org.microemu.app.Headless.main(new String[0]);
        font = Font.getDefaultFont();
      }

    /**
     * Reads until hasMoreElements is false, leaving the wrapper exhausted.
     */
    private static List lines(WordWrapper wrapper)
      {
        List lines = new ArrayList();
        while (wrapper.hasMoreElements())
          {
            lines.add(wrapper.nextElement());
          }
        return lines;
      }

    @Test
    public void breaksAtTheLastSpaceThatFits()
      {
        // One pixel short of "ab c", so only "ab" fits, and the space it breaks at appears in
        // neither line.
        WordWrapper wrapper = new WordWrapper(font, "ab cd", font.stringWidth("ab c") - 1);
        assertEquals(Arrays.asList("ab", "cd"), lines(wrapper));
        assertEquals(Arrays.asList("abc", "d"), lines(new WordWrapper(font, "abc d", font.stringWidth("abc"))));
      }

    @Test
    public void startsANewLineAtAStar()
      {
        // The width fits the whole text, so only the star causes the split, and the star is
        // dropped.
        WordWrapper wrapper = new WordWrapper(font, "ab*cd", font.stringWidth("ab*cd"));
        assertEquals(Arrays.asList("ab", "cd"), lines(wrapper));
      }

    @Test
    public void cutsAWordWiderThanTheLine()
      {
        String word = "abcdefghijkl";
        // Checks only that the pieces rejoin to the word, not where the cuts fall.
        List lines = lines(new WordWrapper(font, word, font.stringWidth("abc")));
        assertTrue(lines.size() > 1);
        StringBuffer joined = new StringBuffer();
        for (int i = 0; i < lines.size(); i++)
          {
            joined.append(lines.get(i));
          }
        assertEquals(word, joined.toString());
      }

    @Test
    public void rewindReadsTheSameLinesAgain()
      {
        WordWrapper wrapper = new WordWrapper(font, "one two three", font.stringWidth("one t"));
        List first = lines(wrapper);
        wrapper.rewind();
        assertEquals(first, lines(wrapper));
      }

    @Test
    public void emptyTextGivesNoLine()
      {
        assertFalse(new WordWrapper(font, "", 100).hasMoreElements());
      }

    @Test(expected = NoSuchElementException.class)
    public void reportsAFailureWhileCuttingAsNoSuchElement()
      {
        // A null font is expected to surface as NoSuchElementException from nextElement.
        new WordWrapper(null, "ab cd", 100).nextElement();
      }
  }
