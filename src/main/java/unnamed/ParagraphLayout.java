/*
 * Lays out a text of several paragraphs by stacking one ParagraphWrapper per paragraph under
 * shared width, height and line limits. For each paragraph laid out, the constructor records a
 * LineRange with its character span, global line span, top and bottom, and it stops early once the
 * line limit is reached. Each query finds the LineRange that owns a line, offset or y position and
 * converts the argument to paragraph-local terms. It then asks that paragraph's Android Layout and
 * adds the range's start line or start index back.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Shader;
import android.text.Layout;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ParagraphLayout {
  public final ParagraphInput input;
  public final int maxLines;
  /**
   * Holds the summed height of all laid-out paragraphs, which is the bottom of the last one.
   */
  public final float lastLineRight;
  /**
   * Total number of lines across the laid-out paragraphs; checkLineIndex treats it as the line
   * count.
   */
  public final int lastLineEnd;
  public final boolean didOverflow;
  /**
   * LineRange entries in paragraph order; the list is shorter than input.paragraphs when layout
   * stopped on overflow.
   */
  public final ArrayList lines;
  public final float width;
  /**
   * Converted placeholder rectangles in paragraph order, padded with nulls up to at least the
   * input's placeholder count.
   */
  public final ArrayList placeholderRects;

  public ParagraphLayout(ParagraphInput paragraphIntrinsics, long constraints, int maxLines, int ellipsis) {
    this.input = paragraphIntrinsics;
    this.maxLines = maxLines;

    // Only zero minimums are accepted, because each paragraph is given a range from 0 up to the
    // maximums.
    if (PackedConstraints.minWidth(constraints) != 0 || PackedConstraints.minHeight(constraints) != 0) {
      Requirements.fail("Setting Constraints.minWidth and Constraints.minHeight is not supported, " +
         "these should be the default zero values instead.");
    }

    int paragraphLineStart = 0;
    float currentHeight = 0.0F;
    boolean didOverflow = false;
    ArrayList lineRanges = new ArrayList();
    ArrayList paragraphs = (ArrayList) paragraphIntrinsics.paragraphs;

    int paragraphIdx = 0;

    for (int currentIndex = paragraphs.size(); paragraphIdx < currentIndex; ++paragraphIdx) {
      ParagraphEntry paragraphInfo = (ParagraphEntry) paragraphs.get(paragraphIdx);
      ParagraphMetrics intrinsics = paragraphInfo.intrinsics;
      // Every paragraph gets the full maximum width; only the available height shrinks as
      // paragraphs stack.
      int currentMaxHeight = PackedConstraints.maxWidth(constraints);
      int currentMaxHeightValue;

      if (!PackedConstraints.hasBoundedHeight(constraints)) {
        currentMaxHeightValue = PackedConstraints.maxHeight(constraints);
      } else {
        // Only the height left by the earlier paragraphs is available
        currentMaxHeightValue = PackedConstraints.maxHeight(constraints) - (int)(float)Math.ceil(currentHeight);
        // The remaining height is clamped at 0 once earlier paragraphs fill the box. With
        // maxHeight 100, a current height of 40.3 gives 100 - 41 = 59, while 120.0 gives -20,
        // which becomes 0.
        if (currentMaxHeightValue < 0) {
          currentMaxHeightValue = 0;
        }
      }

      long paragraphConstraints = ConstraintFactory.createRange(
              0,
              currentMaxHeight,
              0,
              currentMaxHeightValue,
              5);
      // Each paragraph may use only the lines left over: with maxLines 5 and 3 lines already
      // placed, it gets 2.
      ParagraphWrapper paragraphWrapper = new ParagraphWrapper(intrinsics, this.maxLines - paragraphLineStart, ellipsis, paragraphConstraints);

      float paragraphHeight = paragraphWrapper.height() + currentHeight;
      int paragraphLineCount = paragraphLineStart + paragraphWrapper.paragraph.lineCount;


      // Top is the height before this paragraph and bottom the height after it. Line start and end
      // are global, so the next paragraph starts at the line where this one ends.
      lineRanges.add(new LineRange(paragraphWrapper,
              paragraphInfo.startIndex,
              paragraphInfo.endIndex,
              paragraphLineStart,
              paragraphLineCount,
              currentHeight,
              paragraphHeight));

      paragraphLineStart = paragraphLineCount;
      currentHeight = paragraphHeight;

      // Stop when the line limit is hit before the last paragraph
      if (paragraphWrapper.paragraph.didExceedMaxLines
          || (paragraphLineCount == this.maxLines
              && paragraphIdx != CollectionsKt.getLastIndex((ArrayList) this.input.paragraphs))) {
        // Meeting the limit exactly also counts as overflow when paragraphs remain. With maxLines
        // 3 and four paragraphs, where the first two have 2 lines and 1 line, layout stops after
        // the second paragraph.
        didOverflow = true;
        break;
      }
    }

    this.lastLineRight = currentHeight;
    this.lastLineEnd = paragraphLineStart;
    this.didOverflow = didOverflow;
    this.lines = lineRanges;
    this.width = PackedConstraints.maxWidth(constraints);
    ArrayList placeholders = new ArrayList(this.lines.size());

    int placeholderIndex = 0;

    for (int placeholdersCount = this.lines.size(); placeholderIndex < placeholdersCount; ++placeholderIndex) {
      LineRange lineRange = (LineRange) this.lines.get(placeholderIndex);
      Object paragraphPlaceholders = lineRange.paragraph.placeholders;
      ArrayList convertedPlaceholders = new ArrayList(((List)paragraphPlaceholders).size());
      int localPlaceholderCount = ((Collection)paragraphPlaceholders).size();

      for (int placeholderOffset = 0; placeholderOffset < localPlaceholderCount; ++placeholderOffset) {
        TextRect placeholderRect = (TextRect)((List)paragraphPlaceholders).get(placeholderOffset);
        // Null slots are kept so each paragraph's placeholders stay at their positions.
        convertedPlaceholders.add(placeholderRect != null ? lineRange.toLocalPlaceholder(placeholderRect) : null);
      }

      ListHelpers.addAll(placeholders, convertedPlaceholders);
    }

    // When layout stopped early, the later paragraphs' placeholders are missing, so nulls are
    // appended until the list reaches the input's placeholder count.
    if (placeholders.size() < ((List)this.input.placeholders).size()) {
      int placeholderShortfall = ((List)this.input.placeholders).size() - placeholders.size();
      ArrayList placeholdersFiller = new ArrayList(placeholderShortfall);

      for (int i = 0; i < placeholderShortfall; ++i) {
        placeholdersFiller.add(null);
      }

      placeholders = ListCombiner.plus(placeholders, placeholdersFiller);
    }

    this.placeholderRects = placeholders;
  }

  /**
   * Draws between save and restore, so the translations made during shader painting do not reach
   * the caller's canvas. A single range or a SolidBrush goes whole to ParagraphPainter; a
   * ShaderBackedBrush is drawn paragraph by paragraph; any other brush raises
   * UnsupportedBrushException.
   */
  public static void paint(final ParagraphLayout paragraphLayout, final DrawCanvas canvas, final PaintBrush brush, float alpha,
      final DrawingStyle drawStyle, final LayoutDirectionValue layoutDirection, final DrawTarget drawScope) {
    canvas.save();
    ArrayList lines = paragraphLayout.lines;

    ParagraphWrapper w;
    if (lines.size() <= 1
        || brush instanceof SolidBrush) {
      ParagraphPainter.paintParagraph(paragraphLayout, canvas, brush, alpha, drawStyle, layoutDirection, drawScope);
    } else if (brush instanceof ShaderBackedBrush) {
      float totalHeight = 0.0F;
      float maxWidth = 0.0F;
      int i = 0;

      // Sums the paragraph heights and keeps the widest width. The result is then packed with the
      // width in the high 32 bits and the height in the low 32.
      for (int s = lines.size(); i < s; ++i) {
        LineRange lineRange = (LineRange) lines.get(i);
        float height = lineRange.paragraph.height();
        float width = lineRange.paragraph.width();
        float widthIdx = totalHeight + height;
        maxWidth = Math.max(maxWidth, width);
        totalHeight = widthIdx;
      }

      ShaderBackedBrush providedBrush = (ShaderBackedBrush) brush;
      long size = (long)Float.floatToRawIntBits(maxWidth) << 32 | (long)Float.floatToRawIntBits(totalHeight) & 4294967295L;
      Shader shader = providedBrush.shader;
      Matrix matrix = new Matrix();
      shader.getLocalMatrix(matrix);
      i = 0;

      // Each paragraph is drawn with the shader shifted back by the height already drawn
      for (int s = lines.size(); i < s; ++i) {
        w = ((LineRange) lines.get(i)).paragraph;
        w.paint(
                canvas,
                new ShaderBackedBrush(shader),
                alpha,
                drawStyle,
                layoutDirection,
                drawScope);
        // Moves the canvas down by this paragraph's height so the next paragraph is drawn directly
        // below it.
        canvas.translate(0.0F, w.height());
        matrix.setTranslate(0.0F, -w.height());
        shader.setLocalMatrix(matrix);
      }
    } else {
      throw new UnsupportedBrushException();
    }

    canvas.restore();
  }

  /**
   * Checks that the start is a valid character index and that the end is at most the text length.
   * It then visits each LineRange the range touches; the callbacks write into array and share one
   * IntCounter that starts at 0.
   */
  public final void fillBoundingBoxes(long range, float[] array) {
    this.checkOffset(TextRangeConstants.start(range));
    this.checkOffsetInclusive(TextRangeConstants.end(range));
    IntCounter index = new IntCounter();
    index.count = 0;
    BoxCollector boxCollector = new BoxCollector();
    BoundingBoxCallback callback = new BoundingBoxCallback(range, array, index, boxCollector);
    LineSearch.forEachLineInRange(this.lines, range, callback);
  }

  public final float getLineLeft(int line) {
    this.checkLineIndex(line);
    ArrayList lines = this.lines;
    int lineIndex = LineSearch.findLineByIndex(line, lines);
    LineRange lineRange = (LineRange) lines.get(lineIndex);
    ParagraphWrapper wrapper = lineRange.paragraph;
    int localLineIndex = line - lineRange.startLine;
    float lineLeft = wrapper.paragraph.getLineLeft(localLineIndex);
    return lineLeft;
  }

  public final int getLineEnd(int lineIndex, boolean includeEllipsis) {
    this.checkLineIndex(lineIndex);
    ArrayList lines = this.lines;
    LineRange lineRange = (LineRange) lines.get(LineSearch.findLineByIndex(lineIndex, lines));
    ParagraphWrapper wrapper = lineRange.paragraph;
    int localLineIndex = lineIndex - lineRange.startLine;
    TextLayoutWrapper layoutWrapper = wrapper.paragraph;
    int localLineEnd;
    if (includeEllipsis) {
      Layout layout = layoutWrapper.layout;
      ThreadLocal layoutCache = LayoutHelpers.cache;
      // An ellipsized last line ends where the ellipsis starts
      if (layout.getEllipsisCount(localLineIndex) > 0 && layoutWrapper.ellipsize == TextUtils.TruncateAt.END) {
        int lineStart = layout.getLineStart(localLineIndex);
        // Layout.getEllipsisStart counts from the line's start, so the line start is added to get
        // a paragraph offset.
        localLineEnd = layout.getEllipsisStart(localLineIndex) + lineStart;
      } else {
        // Other lines use the helper's visible end, computed from the layout's line end and line
        // start.
        LayoutHelper helper = layoutWrapper.layoutHelper();
        Layout helperLayout = (Layout) helper.content;
        localLineEnd = helper.visibleLineEnd(helperLayout.getLineEnd(localLineIndex), helperLayout.getLineStart(localLineIndex));
      }
    } else {
      localLineEnd = layoutWrapper.getLineEnd(localLineIndex);
    }
    // Adding the range's startIndex turns a paragraph offset into an offset in the whole text.
    return localLineEnd + lineRange.startIndex;
  }

  public final int getLineForOffset(int offset) {
    int textLength = ((AnnotatedText)this.input.content).text.length();
    ArrayList lines = this.lines;
    int lineIndex;
    // Offsets at or past the text length go to the last laid-out range and negative ones to the
    // first, without a search.
    if (offset >= textLength) {
      lineIndex = CollectionsKt.getLastIndex(lines);
    } else if (offset < 0) {
      lineIndex = 0;
    } else {
      lineIndex = LineSearch.findLineByOffset(offset, lines);
    }

    LineRange lineRange = (LineRange) lines.get(lineIndex);
    ParagraphWrapper wrapper = lineRange.paragraph;
    int localOffset = lineRange.toLocalOffset(offset);
    int lineIndexForOffset = wrapper.paragraph.layout.getLineForOffset(localOffset);
    return lineIndexForOffset + lineRange.startLine;
  }

  public final int getLineForVertical(float verticalOffset) {
    ArrayList lines = this.lines;
    int lineIndex = LineSearch.findLineIndexForVertical(lines, verticalOffset);
    LineRange lineRange = (LineRange) lines.get(lineIndex);
    int charCount = lineRange.endIndex - lineRange.startIndex;
    int startLine = lineRange.startLine;
    // A paragraph with no characters answers with its first line and does not consult its layout.
    if (charCount == 0) {
      return startLine;
    }
    ParagraphWrapper wrapper = lineRange.paragraph;
    float localOffset = verticalOffset - lineRange.top;
    TextLayoutWrapper layoutWrapper = wrapper.paragraph;
    // The local y is truncated to an int before the top padding is removed. A y of 130.7 in a
    // range whose top is 100, with padding 2, gives 30 - 2 = 28.
    return layoutWrapper.layout.getLineForVertical((int) localOffset - layoutWrapper.topPadding) + startLine;
  }

  public final float getLineRight(int line) {
    this.checkLineIndex(line);
    ArrayList lines = this.lines;
    int lineIndex = LineSearch.findLineByIndex(line, lines);
    LineRange lineRange = (LineRange) lines.get(lineIndex);
    ParagraphWrapper wrapper = lineRange.paragraph;
    int localLineIndex = line - lineRange.startLine;
    float lineRight = wrapper.paragraph.getLineRight(localLineIndex);
    return lineRight;
  }

  /**
   * position packs float bits with x in the high 32 bits and y in the low 32; y alone selects the
   * paragraph, and an empty paragraph returns its start offset.
   */
  public final int getOffsetForPosition(long position) {
    int yBits = (int)(position & 4294967295L);
    float y = Float.intBitsToFloat(yBits);
    ArrayList lines = this.lines;
    int lineIndex = LineSearch.findLineIndexForVertical(lines, y);
    LineRange lineRange = (LineRange) lines.get(lineIndex);
    int endIndex = lineRange.endIndex;
    int startIndex = lineRange.startIndex;
    if (endIndex - startIndex == 0) {
      return startIndex;
    }
    ParagraphWrapper wrapper = lineRange.paragraph;
    float x = Float.intBitsToFloat((int)(position >> 32));
    float localY = Float.intBitsToFloat(yBits) - lineRange.top;
    // Position relative to the paragraph, packed as x in the high and y in the low bits
    long localPosition = (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(localY) & 4294967295L;
    TextLayoutWrapper layoutWrapper = wrapper.paragraph;
    int localVertical = (int) Float.intBitsToFloat((int)(4294967295L & localPosition));
    int lineForVertical = layoutWrapper.layout.getLineForVertical(localVertical - layoutWrapper.topPadding);
    float localX = Float.intBitsToFloat((int)(localPosition >> 32));
    // The line's horizontal offset is subtracted from the local x before getOffsetForHorizontal,
    // and startIndex makes the result global.
    return layoutWrapper.layout.getOffsetForHorizontal(lineForVertical, layoutWrapper.lineHorizontalOffset(lineForVertical) * -1 + localX) + startIndex;
  }

  /**
   * A rect that ends within its first range, or starts in the last range, is answered by that
   * range alone. Otherwise the first range from the top that yields a result supplies the start,
   * and the first range from the bottom up supplies the end. For example, with candidate ranges 1
   * to 4 and the top found at 1, the bottom search tries 4, 3 and 2.
   */
  public final long getRangeForRect(TextRect rect, int granularity, RangeFinder finder) {
    float top = rect.top;
    ArrayList lines = this.lines;
    int startLineIdx = LineSearch.findLineIndexForVertical(lines, top);
    float startLineBottom = ((LineRange) lines.get(startLineIdx)).bottom;
    float bottom = rect.bottom;
    if (!(startLineBottom >= bottom) && startLineIdx != CollectionsKt.getLastIndex(lines)) {
      int endLineIdx = LineSearch.findLineIndexForVertical(lines, bottom);
      long topRange = TextRangeConstants.UNSPECIFIED;

      int idx;
      for (idx = startLineIdx; TextRangeConstants.isSameRange(topRange, TextRangeConstants.UNSPECIFIED) && idx <= endLineIdx; ++idx) {
        LineRange lineRange = (LineRange) lines.get(idx);
        TextRect localRect = lineRange.toLocalRect(rect);
        ParagraphWrapper paragraph = lineRange.paragraph;
        topRange = lineRange.toGlobalRange(paragraph.getOffsetInRect(localRect, granularity, finder), true);
      }

      if (TextRangeConstants.isSameRange(topRange, TextRangeConstants.UNSPECIFIED)) {
        return TextRangeConstants.UNSPECIFIED;
      } else {
        long bottomRange;
        // The loop stops at idx, one past the range that gave topRange, so that range is never
        // queried twice. If topRange came from the last candidate, the loop does not run and
        // topRange is returned alone.
        for (bottomRange = TextRangeConstants.UNSPECIFIED; TextRangeConstants.isSameRange(bottomRange, TextRangeConstants.UNSPECIFIED) && idx <= endLineIdx; --endLineIdx) {
          LineRange lineRange = (LineRange) lines.get(endLineIdx);
          TextRect localRect = lineRange.toLocalRect(rect);
          ParagraphWrapper paragraph = lineRange.paragraph;
          bottomRange = lineRange.toGlobalRange(paragraph.getOffsetInRect(localRect, granularity, finder), true);
        }

        if (TextRangeConstants.isSameRange(bottomRange, TextRangeConstants.UNSPECIFIED)) {
          return topRange;
        } else {
          int topStart = (int)(topRange >> 32);
          int bottomEnd = (int)(bottomRange & 4294967295L);
          return RangePacker.pack(topStart, bottomEnd);
        }
      }
    } else {
      LineRange lineRange = (LineRange) lines.get(startLineIdx);
      TextRect localRect = lineRange.toLocalRect(rect);
      ParagraphWrapper paragraph = lineRange.paragraph;
      return lineRange.toGlobalRange(paragraph.getOffsetInRect(localRect, granularity, finder), true);
    }
  }

  /**
   * Valid offsets run from 0 up to, but not including, the text length; anything else goes to
   * Requirements.fail.
   */
  public final void checkOffset(int offset) {
    boolean inBounds;
    label17: {
      if (offset >= 0) {
        String text = ((AnnotatedText)this.input.content).text;
        if (offset < text.length()) {
          inBounds = true;
          break label17;
        }
      }

      inBounds = false;
    }

    if (!inBounds) {
      String text = ((AnnotatedText)this.input.content).text;
      Requirements.fail("offset(" + offset + ") is out of bounds [0, " + text.length() + ')');
    }
  }

  /**
   * Like checkOffset, but also accepts the text length itself, as a range end needs.
   */
  public final void checkOffsetInclusive(int offset) {
    boolean inBounds;
    label17: {
      if (offset >= 0) {
        String text = ((AnnotatedText)this.input.content).text;
        if (offset <= text.length()) {
          inBounds = true;
          break label17;
        }
      }

      inBounds = false;
    }

    if (!inBounds) {
      String text = ((AnnotatedText)this.input.content).text;
      Requirements.fail("offset(" + offset + ") is out of bounds [0, " + text.length() + ']');
    }
  }

  /**
   * Bounds come from the laid-out line count, so lines of paragraphs dropped on overflow are
   * rejected.
   */
  public final void checkLineIndex(int lineIndex) {
    int lineCount = this.lastLineEnd;
    boolean inBounds;
    if (lineIndex >= 0 && lineIndex < lineCount) {
      inBounds = true;
    } else {
      inBounds = false;
    }

    if (!inBounds) {
      Requirements.fail("lineIndex(" + lineIndex + ") is out of bounds [0, " + lineCount + ')');
    }
  }

}
