package unnamed;

import java.util.Enumeration;
import java.util.NoSuchElementException;

import javax.microedition.lcdui.Font;

public final class WordWrapper
  implements Enumeration
{
    private Font font;
    private String text;
    
    private int lineWidth;
    private int segmentEndOffset;
    private int textLength;
    private int segmentStart = 0;


    public WordWrapper(Font font, String text, int lineWidth)
      {
        this.font = font;
        this.text = text;
        this.lineWidth = lineWidth;
        this.textLength = text.length();
      }
    
    public final boolean hasMoreElements()
      {
        if (segmentEndOffset < this.textLength)
          {
            return true;
          }
        return false;
      }
    
    public final void rewind()
      {
        this.segmentEndOffset = 0;
        this.segmentStart = 0;
      }
    
    public final Object nextElement()
      throws NoSuchElementException
      {
        // Enumeration callers expect NoSuchElementException, so any failure while finding or
        // cutting the line is reported as that.
        try
          {
            int segEndOffset = findBreakIndex();
            String str = this.text.substring(segmentStart, segEndOffset);
            segmentStart = segEndOffset;
            // skip the separator (space or '*') that ended this line
            if((text.length() > segmentStart) && (text.charAt(segmentStart) == ' ' || text.charAt(segmentStart) == '*'))
              {
                segmentEndOffset++;
                segmentStart++;
              }
            return str;
          }
        catch (IndexOutOfBoundsException e)
          {
            throw new NoSuchElementException(e.getMessage());
          }
        catch (Exception e)
          {
            throw new NoSuchElementException(e.getMessage());
          }
      }
    
    
    // Finds where the current line ends: at the last space that still fits,
    // before a '*' line break, or where the text no longer fits the width.
    private int findBreakIndex()
      {
        int segEndOffset = segmentEndOffset;
        int breakIndex = -1;
        
        // Each pass measures from the line start up to, but not including, the current character,
        // so the loop stops at the first prefix that no longer fits.
        while ((segEndOffset < this.textLength) &&
            (this.font.stringWidth(this.text.substring(this.segmentEndOffset, segEndOffset)) <= this.lineWidth))
          {
            if (this.text.charAt(segEndOffset) == ' ')
              {
                breakIndex = segEndOffset;
              }
            else if(this.text.charAt(segEndOffset) == '*')
            {
                breakIndex = segEndOffset;
                break;
            }
            segEndOffset++;
          }
           
        // the loop never measured the last character, so the rest of the text is measured whole
        if ((segEndOffset == this.textLength) &&
            (this.font.stringWidth(this.text.substring(this.segmentEndOffset)) <= this.lineWidth))
          {
            this.segmentEndOffset = segEndOffset;
          }
        else if (breakIndex <= this.segmentEndOffset)
          {
            // the last character measured made the line too wide, so it starts the next line,
            // unless it is the line's only character or the loop stopped at a '*'
            this.segmentEndOffset = (segEndOffset - 1 > this.segmentEndOffset) ? segEndOffset - 1 : segEndOffset;
          }
        else
          {
            // Example: for "ab cd" with only three characters fitting, breakIndex is 2, the line is "ab"
            // and the space is skipped.
            this.segmentEndOffset = breakIndex;
          }
        return this.segmentEndOffset;
      }
  }
