/*
 * Checks the VsmUtil helpers with JUnit 4 assertions. The areas covered are emptiness checks, Thai
 * word wrapping and cutting, Thai and Buddhist-era date text, bank account layout, Thai digits and
 * baht wording, number patterns for PDF output, and pixel-width wrapping. Every test calls
 * VsmUtil's static methods or its constructors with toString and equals. The only shared pieces
 * are the constants and the helpers day() and baht(), so the tests need no call order.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;

public class VsmUtilTest {

    /**
     * With span 10, the wrap, append and cutting tests expect this sentence to split into four
     * word groups.
     */
    private static final String THAI_TEXT = "ภาษาไทยเป็นภาษาที่มีวรรณยุกต์";
    /**
     * Has the word for baht right after the word for thousand, so the two pixel-width wrap
     * variants can be compared on where that word lands.
     */
    private static final String BAHT_TEXT = "ค่าบริการรายเดือนเป็นเงินหนึ่งหมื่นสองพันบาท ชำระแล้ว";
    /**
     * The expected line breaks in the pixel-width tests assume this font at size 12.
     */
    private static final String FONT = "DejaVu Sans";

    /**
     * A fixed Wednesday; Buddhist-era assertions add 543 to its year, so 2026 becomes 2569.
     */
    private static Date day() throws Exception {
        return VsmUtil.toDate("16/12/2026");
    }

    /**
     * Builds the BigDecimal from text, so the input keeps its scale, for example 3 for "1234.567",
     * and rounding to satang is left to getBathThai.
     */
    private static String baht(String amount) {
        return VsmUtil.getBathThai(new BigDecimal(amount));
    }

    @Test
    public void emptyCheck() {
        assertTrue(VsmUtil.isEmpty(null));
        assertTrue(VsmUtil.isEmpty(""));
        assertTrue(VsmUtil.isEmpty("  "));
        // Only null and blank strings count as empty; a zero Integer does not.
        assertFalse(VsmUtil.isEmpty(Integer.valueOf(0)));
        assertTrue(VsmUtil.isNotEmpty("a"));
    }

    @Test
    public void wordwrapBreaksBeforeTheWordThatReachesSpan() {
        assertEquals("ภาษาไทย\nเป็นภาษา\nที่มี\nวรรณยุกต์", VsmUtil.wordwrap(THAI_TEXT, 10));
        assertEquals(2, VsmUtil.wordlen("ABCA"));
    }

    @Test
    public void wordAppendAndWordCutting() {
        assertEquals("ภาษาไทย:เป็นภาษา:ที่มี:วรรณยุกต์", VsmUtil.wordAppend(THAI_TEXT, 10));
        assertEquals("เป็นภาษา", VsmUtil.wordCutting(THAI_TEXT, 10, 1));
    }

    @Test
    public void thaiLongDate() throws Exception {
        assertEquals("16 ธันวาคม 2569", VsmUtil.getDateThai(day()));
        assertEquals("2569-12-16", VsmUtil.getDateToStringTH(day(), "yyyy-MM-dd"));
        assertEquals("2569-12-16", VsmUtil.toFormatStringTh(day(), "yyyy-MM-dd"));
    }

    @Test
    public void thaiMonthAndYear() throws Exception {
        assertEquals("ธันวาคม 2569", VsmUtil.getMonthAndYearThai(day()));
        // The text input is read as dd/MM/yyyy, and 2025 + 543 gives 2568; an empty input yields
        // an empty string rather than an error.
        assertEquals("มกราคม 2568", VsmUtil.getMonthAndYearThaiStr("05/01/2025"));
        assertEquals("", VsmUtil.getMonthAndYearThaiStr(""));
        // The month is in Thai, but the Gregorian year is kept as is.
        assertEquals("ธันวาคม 2026", VsmUtil.getMonthThaiAndYearEn(day()));
    }

    @Test
    public void shortDateWithBuddhistYear() throws Exception {
        assertEquals("16/12/2569", VsmUtil.getYearThai(day()));
        // Two-digit Buddhist year: 2569 keeps 69, and likewise 2020 + 543 = 2563 gives 63 below.
        assertEquals("16/12/69", VsmUtil.getYearThai1(day()));
        assertEquals("69", VsmUtil.getYearThai2(day()));
        assertEquals("63", VsmUtil.getYearThai2Str("01/01/2020"));
        assertEquals("", VsmUtil.getYearThai2Str(""));
    }

    @Test
    public void thaiDayOfWeek() throws Exception {
        assertEquals("พุธ", VsmUtil.getDayInWeekThai(day()));
    }

    @Test
    public void datesToAndFromText() throws Exception {
        // Gives the same instant as day(), so the one-argument toDate reads dd/MM/yyyy; an empty
        // string yields null rather than an exception.
        assertEquals(day(), VsmUtil.toDate("2026-12-16", "yyyy-MM-dd"));
        assertNull(VsmUtil.toDate("", "yyyy-MM-dd"));
        assertEquals("16/12/2026", VsmUtil.toFormatString(day(), "dd/MM/yyyy"));
        assertEquals("16 Dec 2026", VsmUtil.getDateToStringEN(day(), "d MMM yyyy"));
        assertNull(VsmUtil.toFormatString(null, "dd/MM/yyyy"));
        assertNull(VsmUtil.getDateToStringEN(null, "d MMM yyyy"));
    }

    @Test
    public void lastDayOfMonth() throws Exception {
        // 2024 is a leap year, so the last day of February is the 29th.
        assertEquals(VsmUtil.toDate("29/02/2024"), VsmUtil.getMaxDateOfMonth(VsmUtil.toDate("10/02/2024")));
    }

    @Test
    public void bankAccount() {
        // Ten digits are grouped 3-1-5-1; a shorter number comes back unchanged.
        assertEquals("123-4-56789-0", VsmUtil.getBankAccountFormat("1234567890", 10));
        assertEquals("123-4-56789-0", VsmUtil.formatBankAccount("1234567890"));
        assertEquals("12345", VsmUtil.getBankAccountFormat("12345", 5));
        assertEquals("12345", VsmUtil.formatBankAccount("12345"));
    }

    @Test
    public void thaiDigits() {
        // Thai digits keep grouping and two decimals, so 1234.5 prints with .50; a whole number
        // prints with no decimal part.
        assertEquals("๑,๒๓๔.๕๐", VsmUtil.getThaiNumber(new BigDecimal("1234.5")));
        assertEquals("๕", VsmUtil.getThaiNumber(new BigDecimal("5")));
    }

    @Test
    public void bahtText() {
        // The three-place fraction .567 rounds to 57 satang.
        assertEquals("หนึ่งพันสองร้อยสามสิบสี่บาทห้าสิบเจ็ดสตางค์", baht("1234.567"));
        assertEquals("ยี่สิบเอ็ดบาทถ้วน", new VsmUtil(21).toString());
        assertEquals("สิบเอ็ดล้านเอ็ดบาทถ้วน", new VsmUtil("11000001").toString());
        assertEquals("สิบล้านบาทถ้วน", new VsmUtil(10000000L).toString());
        assertEquals("ลบยี่สิบห้าบาทห้าสิบสตางค์", baht("-25.50"));
        // A zero baht part has no number word, so the text starts directly with the baht word.
        assertEquals("บาทสิบสตางค์", new VsmUtil(0.1).toString());
        // Equality follows the decimal scale: 2.0 and 2.00 differ, while the same 2.00 passed as a
        // Number or as text is equal.
        assertFalse(new VsmUtil("2.0").equals(new VsmUtil("2.00")));
        assertTrue(new VsmUtil((Number) new BigDecimal("2.00")).equals(new VsmUtil("2.00")));
    }

    @Test
    public void commaJoin() {
        assertEquals("a,b,c", VsmUtil.formatConcat(Arrays.asList("a", "b", "c")));
        assertEquals("", VsmUtil.formatConcat(Collections.emptyList()));
    }

    @Test
    public void nullSafeDefaults() {
        // getDecimal(null) is checked only for a zero sign, while getDec(null) must equal
        // BigDecimal.ZERO exactly.
        assertEquals(0, VsmUtil.getDecimal(null).signum());
        assertEquals(BigDecimal.ZERO, VsmUtil.getDec(null));
        assertEquals("", VsmUtil.getStr(null));
        assertEquals("x", VsmUtil.getStr("x"));
    }

    @Test
    public void rowsPerReportPage() {
        assertEquals(20, VsmUtil.perRowsR3019(0, 45));
        assertEquals(10, VsmUtil.perRowsR3019(3, 45));
        assertEquals(14, VsmUtil.perRowsR3019(2, 35));
    }

    @Test
    public void numberPatternsAndTextForPdf() {
        // The expected pattern for null and zero is whatever DecimalFormat reports for the pattern
        // "-", so those values print a dash.
        String dash = new java.text.DecimalFormat("-").toPattern();
        assertEquals(dash, VsmUtil.getPatternDec(null));
        assertEquals(dash, VsmUtil.getPatternDec2Digit(BigDecimal.ZERO));
        assertEquals("#,##0", VsmUtil.getPatternDec(BigDecimal.TEN));
        assertEquals("#,##0.00", VsmUtil.getPatternDec2Digit(BigDecimal.TEN));
        assertEquals("-", VsmUtil.getDecPDF(null));
        assertEquals("-", VsmUtil.getDecPDF2Digit(BigDecimal.ZERO));
        // The PDF form without decimals rounds 1234567.8 up to 1,234,568; the two-digit form pads
        // it to .80.
        assertEquals("1,234,568", VsmUtil.getDecPDF(new BigDecimal("1234567.8")));
        assertEquals("1,234,567.80", VsmUtil.getDecPDF2Digit(new BigDecimal("1234567.8")));
    }

    @Test
    public void wrapByPixelWidthKeepsInputLinesAndIndent() {
        // Newlines in the input become NEW_LINE separators between the wrapped lines.
        assertEquals("a" + VsmUtil.NEW_LINE + "b", VsmUtil.getWrapText("a\nb", 160, FONT, 12));
        String wrapped = VsmUtil.getWrapText("   " + BAHT_TEXT, 160, FONT, 12);
        // Leading spaces stay at the start of the first wrapped line.
        assertTrue(wrapped.startsWith("   ค่าบริการรายเดือน" + VsmUtil.NEW_LINE));
    }

    @Test
    public void bahtWrapKeepsBahtWithTheWordBefore() {
        String[] plain = VsmUtil.getWrapText(BAHT_TEXT, 160, FONT, 12).split(VsmUtil.NEW_LINE);
        String[] baht = VsmUtil.getWrapTextBahtException(BAHT_TEXT, 160, FONT, 12).split(VsmUtil.NEW_LINE);
        // Plain wrapping starts the last line with the baht word, while the baht variant pulls the
        // preceding thousand word down with it.
        assertEquals("บาท ชำระแล้ว", plain[plain.length - 1]);
        assertEquals("พันบาท ชำระแล้ว", baht[baht.length - 1]);
        // Joining the lines with no separator restores the input, so the wrap only inserts breaks.
        assertEquals(BAHT_TEXT, String.join("", baht));
    }

    @Test
    public void numberWordRules() {
        assertEquals("สิบบาทถ้วน", baht("10"));
        assertEquals("หนึ่งบาทถ้วน", baht("1"));
        assertEquals("หนึ่งร้อยเอ็ดบาทถ้วน", baht("101"));
        // 1000000000001 is read as one million million and one, with the final 1 read as เอ็ด.
        assertEquals("หนึ่งล้านล้านเอ็ดบาทถ้วน", baht("1000000000001"));
    }

    @Test
    public void satangRoundHalfUpWithTheSignOfTheAmount() {
        // Satang round half up away from zero: 0.125 gives 13, -0.005 gives minus 1, and 9.995
        // carries into 10 baht exactly.
        assertEquals("บาทสิบสามสตางค์", baht("0.125"));
        assertEquals("ลบบาทหนึ่งสตางค์", baht("-0.005"));
        assertEquals("สิบบาทถ้วน", baht("9.995"));
    }

    @Test
    public void decPdfPrintsAScaledZeroAsANumber() {
        // A zero with scale 2 prints as the number 0, not as the dash.
        assertEquals("0", VsmUtil.getDecPDF(new BigDecimal("0.00")));
    }

    @Test
    public void wrapKeepsAWordWiderThanTheLineWhole() {
        // At width 1 every word is wider than the line, so each word stays whole on a line of its
        // own, the baht word included.
        assertEquals("ค่า" + VsmUtil.NEW_LINE + "x", VsmUtil.getWrapText("ค่า x", 1, FONT, 12));
        assertEquals("ค่า" + VsmUtil.NEW_LINE + "x", VsmUtil.getWrapTextBahtException("ค่า x", 1, FONT, 12));
        assertEquals("บาท" + VsmUtil.NEW_LINE + "x", VsmUtil.getWrapTextBahtException("บาท x", 1, FONT, 12));
        assertEquals(String.join(VsmUtil.NEW_LINE, "หนึ่ง", "พัน", "บาท"), VsmUtil.getWrapTextBahtException("หนึ่งพันบาท", 1, FONT, 12));
    }

    @Test
    public void errorPaths() throws Exception {
        // THAI_TEXT has four groups at span 10, so row 4 lies past the last one and throws.
        try {
            VsmUtil.wordCutting(THAI_TEXT, 10, 4);
            fail("row past the last");
        } catch (ArrayIndexOutOfBoundsException expected) {
        }
        try {
            VsmUtil.toDate("2026-12-16");
            fail("text that does not fit the pattern");
        } catch (ParseException expected) {
        }
    }
}
