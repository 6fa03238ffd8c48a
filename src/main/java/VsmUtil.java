/*
 * Provides static helpers for a Thai-language application: blank checks, Thai and English date
 * formatting with Buddhist-era years, Thai digits and Thai-word baht amounts, bank-account
 * grouping, report number patterns, and line wrapping by counted characters or by measured font
 * width. Apart from the constructors, toString and equals, every method is static and creates its
 * own formatter or iterator per call, so calls share no state. isEmpty and isNotEmpty decide the
 * null and blank cases for many of the other helpers. An instance holds one BigDecimal amount
 * whose toString runs getBathThai, which uses the private getNumberText to spell each part in Thai
 * words. The pairs wordAppend/wordCutting and getWrapText/getWrapTextBahtException walk text with
 * a Thai BreakIterator in the same way, the baht variant adding a rule that moves a word down
 * together with a following baht word.
 */
import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.BreakIterator;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class VsmUtil {

    /**
     * Characters that wordlen leaves out of a word's counted length; it holds only 'A', so each
     * 'A' is not counted.
     */
    static final char[] ch = {'A'};
    /**
     * With SimpleDateFormat this gives Thai month names and, through the Buddhist calendar Java
     * picks for this locale, years that are the Gregorian year plus 543.
     */
    public static Locale LOCALE_TH = new Locale("th", "TH");
    /**
     * Country code "EN" with English language; SimpleDateFormat gives English month names and
     * Gregorian years for it.
     */
    public static Locale LOCALE_EN = new Locale("en", "EN");
    /**
     * THAI_NUM and EN_NUM are parallel by index: getThaiNumber replaces EN_NUM[t] with
     * THAI_NUM[t], so both must keep ten entries in digit order.
     */
    public static String[] THAI_NUM = {"๐", "๑", "๒", "๓", "๔", "๕", "๖", "๗", "๘", "๙"};
    public static String[] EN_NUM = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
    /**
     * Indexed by the scale order from getNumberText: index 0 is appended for the 7th, 13th, ...
     * digit from the right, 1 to 5 cover the tens through the sixth place, and 6 is the empty
     * suffix of the units digit.
     */
    private static final String[] NUMBER_SCALES = {"ล้าน", "สิบ", "ร้อย", "พัน", "หมื่น", "แสน", ""};
    /**
     * Thai words for the digits 0 to 9, indexed by digit value in getNumberText.
     */
    private static final String[] DIGIT_WORDS = {"ศูนย์", "หนึ่ง", "สอง", "สาม", "สี่", "ห้า", "หก", "เจ็ด", "แปด", "เก้า"};
    public static final String NEW_LINE = System.getProperty("line.separator");
    /**
     * The value an instance spells out; set once by a constructor and compared by equals.
     */
    private BigDecimal amount;
    /**
     * Filled lazily by toString with getBathThai(amount) and then reused.
     */
    private String amountText;

    /**
     * Treats null and any object whose toString is blank after trimming as empty, e.g. null, ""
     * and "  "; a Date or a number is never empty, so for those only null counts.
     */
    public static boolean isEmpty(Object pData) {
        if (pData == null || "".equals(pData.toString().trim())) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isNotEmpty(Object pData) {
        return !isEmpty(pData);
    }

    /**
     * Walks Thai line-break opportunities and inserts "\n" before the piece that makes the running
     * wordlen count reach span. Example with span 5: pieces "abc " (4) then "de" (2) bring the
     * count to 6, so the result is "abc \nde" and the count restarts at 2. A piece longer than
     * span still stays on one line; an empty source returns "".
     */
    public static String wordwrap(String source, int span) {

        BreakIterator wprdIterator = BreakIterator.getLineInstance(new Locale("th"));
        wprdIterator.setText(source);

        int start = wprdIterator.first();
        int end = wprdIterator.next();
        int cLine = 0;
        StringBuffer resSb = new StringBuffer("");

        while (end != BreakIterator.DONE) {
            String word = source.substring(start, end);

            cLine += VsmUtil.wordlen(word);

            // Because the test is >=, a line ends before it reaches span counted characters; the
            // new line's count starts at the length of the piece that moved to it.
            if (cLine >= span) {
                resSb.append("\n");
                cLine = VsmUtil.wordlen(word);
            }
            resSb.append(word);

            start = end;
            end = wprdIterator.next();
        }
        return resSb.toString();
    }

    /**
     * Returns the string length minus one for each character found in ch, e.g. "AbA" counts as 1;
     * the inner break keeps a character from being subtracted twice if ch ever lists it twice.
     */
    public static int wordlen(String word) {
        int actuallen = word.length();
        for (int i = 0; i < word.length(); i++) {
            for (int j = 0; j < ch.length; j++) {
                if (word.charAt(i) == ch[j])
                {
                    actuallen--;
                    break;
                }
            }
        }
        return actuallen;
    }

    /**
     * Formats as two-digit day, full Thai month name and Buddhist-era year; null input gives null.
     */
    public static String getDateThai(Date pData) {
        if (VsmUtil.isNotEmpty(pData)) {
            String formate = "dd MMMM yyyy";
            SimpleDateFormat startupSDF = new SimpleDateFormat(formate, LOCALE_TH);
            String returnDate = startupSDF.format(pData);
            return returnDate;
        } else {
            return null;
        }
    }
    
    public static String getMonthAndYearThai(Date pData) {
        if (VsmUtil.isNotEmpty(pData)) {
            String formate = "MMMM yyyy";
            SimpleDateFormat startupSDF = new SimpleDateFormat(formate, LOCALE_TH);
            String returnDate = startupSDF.format(pData);
            return returnDate;
        } else {
            return null;
        }
    }
    
    /**
     * Parses pData as dd/MM/yyyy with a Gregorian year through toDate and reformats it as Thai
     * month name and Buddhist-era year; blank input returns "" rather than null, and a
     * ParseException from toDate propagates.
     */
    public static String getMonthAndYearThaiStr(String pData) throws Exception {
        if (VsmUtil.isNotEmpty(pData)) {
            String formate = "MMMM yyyy";
            SimpleDateFormat startupSDF = new SimpleDateFormat(formate, LOCALE_TH);
            String returnDate = startupSDF.format(toDate(pData));
            return returnDate;
        } else {
            return "";
        }
    }

    /**
     * Mixes locales: the month name comes from LOCALE_TH while the year comes from LOCALE_EN, so
     * the year stays Gregorian instead of Buddhist-era.
     */
    public static String getMonthThaiAndYearEn(Date pData) {
        if (VsmUtil.isNotEmpty(pData)) {
            String formateMonth = "MMMM";
            String formateYear = "yyyy";
            SimpleDateFormat sdfMonth = new SimpleDateFormat(formateMonth, LOCALE_TH);
            SimpleDateFormat sdfYear = new SimpleDateFormat(formateYear, LOCALE_EN);
            String month = sdfMonth.format(pData);
            String year = sdfYear.format(pData);
            return month+" "+year;
        } else {
            return null;
        }
    }

    /**
     * Keeps the time of day of pDate and only moves the day to the last day of its month in the
     * default calendar, e.g. any day of a 30-day month becomes day 30.
     */
    public static Date getMaxDateOfMonth(Date pDate) {
        Calendar c = Calendar.getInstance();
        c.setTime(pDate);
        c.set(Calendar.DATE, c.getActualMaximum(Calendar.DATE));
        return c.getTime();
    }

    /**
     * With length 10, value needs at least 10 characters and becomes 3-1-5-1 groups, e.g.
     * 1234567890 gives 123-4-56789-0. Other lengths return value unchanged.
     */
    public static String getBankAccountFormat(String value, int length) {
        // The check on length always passes because an int boxes to a non-blank string, so only a
        // null or blank value returns null.
        if (isNotEmpty(value) && isNotEmpty(length)) {
            String rtn = value;
            if (length == 10) {
                rtn = String.format("%s-%s-%s-%s", value.substring(0, 3), value.substring(3, 4), value.substring(4, 9), value.substring(9, 10));
            }
            return rtn;
        } else {
            return null;
        }
    }

    /**
     * A null or blank value is returned as given rather than as null, and any value not exactly 10
     * characters long comes back unchanged.
     */
    public static String formatBankAccount(String value) {
        if (value == null || "".equals(value.trim())) {
            return value;
        } else if (value.length() != 10) {
            return value;
        } else {
            return value.substring(0, 3) + "-" + value.substring(3, 4) + "-" + value.substring(4, 9) + "-" + value.substring(9, 10);
        }
    }

    /**
     * Formats bd with grouping and two decimals, then copies only commas and digits, each digit
     * rewritten as its Thai digit. Example: 1234.5 formats to "1,234.50" and returns "๑,๒๓๔.๕๐";
     * 1234 formats to "1,234.00" and, since the fraction is zero, returns "๑,๒๓๔". Rounding
     * follows DecimalFormat's default half-even mode.
     */
    public static String getThaiNumber(BigDecimal bd) {

        DecimalFormat formater = new DecimalFormat("#,###,###,##0.00");
        String strNum = formater.format(bd);
        String[] chkOtherDigit = strNum.split("\\.");

        int returnLength_Int = chkOtherDigit[0].length();
        int returnLength_Dec = 0;
        if (VsmUtil.isNotEmpty(chkOtherDigit[1])) {
            returnLength_Dec = chkOtherDigit[1].length();
        }

        String this_num_str = chkOtherDigit[0];
        String return_str_Int = "";
        String return_str_Dec = "";
        String add_word = "";

        for (int i = 0; i < returnLength_Int; i++) {
            String checkWords = this_num_str.charAt(i) + "";
            if (checkWords.equals(",")) {
                return_str_Int += ",";
            }
            for (int t = 0; t < 10; t++) {
                add_word = EN_NUM[t];
                if (checkWords.equals(add_word)) {
                    return_str_Int += checkWords.replace(add_word, THAI_NUM[t]);
                }
            }
        }
        // The decimal point and digits are added only when the two fraction digits are not both
        // zero.
        if (Integer.parseInt(chkOtherDigit[1]) > 0) {
            for (int i = 0; i < returnLength_Dec; i++) {
                String checkWordsOther = chkOtherDigit[1].charAt(i) + "";
                for (int k = 0; k < 10; k++) {
                    add_word = EN_NUM[k];
                    if (checkWordsOther.equals(add_word)) {
                        return_str_Dec += checkWordsOther.replace(add_word, THAI_NUM[k]);
                    }
                }
            }
            return_str_Dec = "." + return_str_Dec;
        }
        return return_str_Int + return_str_Dec;
    }

    @Override
    public String toString() {
        // Builds the Thai wording once and caches it; the second null check inside the lock keeps
        // two threads that both saw null from computing it twice.
        if (null == amountText) {
            synchronized (this) {
                if (null == amountText) {
                    amountText = getBathThai(amount);
                }
            }
        }
        return amountText;
    }

    /**
     * Rounding to two places happens before the split, so 0.999 becomes 1.00 and reads as one baht
     * with the exact-amount ending.
     */
    public static String getBathThai(BigDecimal value) {
        StringBuffer sb = new StringBuffer();
        BigDecimal absValue = value.abs();

        // Rounds half up to two decimal places. Example: 1234.567 gives 1234.57.
        absValue = absValue.setScale(2, RoundingMode.HALF_UP);

        // Splits the rounded value into whole baht and fraction, e.g. 1234.57 gives 1234 and 0.57.
        BigDecimal[] bahtAndSatang = absValue.divideAndRemainder(BigDecimal.ONE);
        // The sign comes from the original value because absValue is already absolute.
        int isNegative = -1 == value.compareTo(BigDecimal.ZERO) ? 1 : 0;
        // The quotient has no fractional value, so setScale(0) needs no rounding and cannot throw.
        bahtAndSatang[0] = bahtAndSatang[0].setScale(0);
        // Turns the two-place fraction into a whole satang count, e.g. 0.57 becomes 57, which
        // toBigIntegerExact below accepts.
        bahtAndSatang[1] = bahtAndSatang[1].movePointRight(2);

        // The sign word is written first, then words for the absolute value, so -5.50 reads as
        // minus, five, baht, fifty, satang.
        if (isNegative != 0) {
            sb.append("ลบ");
        }
        // A whole part of 0 spells as an empty string in getNumberText, so 0.25 puts the baht word
        // right after any sign.
        sb.append(getNumberText(bahtAndSatang[0].toBigIntegerExact()));
        sb.append("บาท");
        // A zero fraction ends with the exact-amount word instead of satang words.
        if (0 == bahtAndSatang[1].compareTo(BigDecimal.ZERO)) {
            sb.append("ถ้วน");
        } else {
            sb.append(getNumberText(bahtAndSatang[1].toBigIntegerExact()));
            sb.append("สตางค์");
        }
        return  sb.toString();
    }

    /**
     * Returns dd/MM/ from an English locale followed by a four-digit Buddhist-era year; the Locale
     * constructor upper-cases the country "th", so this matches LOCALE_TH.
     */
    public static String getYearThai(Date pdata) throws Exception {
        if (VsmUtil.isNotEmpty(pdata)) {
            String formateDay = "dd/MM/";
            String formateYear = "yyyy";
            SimpleDateFormat startupEnSDF = new SimpleDateFormat(formateDay, new Locale("en", "en"));
            SimpleDateFormat startupSDF = new SimpleDateFormat(formateYear, new Locale("th", "th"));
            String dayMonth = startupEnSDF.format(pdata);
            String year = startupSDF.format(pdata);
            return dayMonth + year;
        } else {
            return null;
        }
    }

    /**
     * Joins the elements' text with commas; a comma is added only once the joined text is
     * non-blank, so leading empty entries add nothing, e.g. ["", "a", "b"] gives "a,b" and an
     * empty list gives "".
     */
    public static String formatConcat(List pstring) {
        String messageName = "";
        for (int i = 0; i < pstring.size(); i++) {
            if (VsmUtil.isNotEmpty(messageName)) {
                messageName = messageName + ",";
            }
            messageName = messageName + pstring.get(i);
        }
        return messageName;
    }

    /**
     * Same as getYearThai but with a two-digit Buddhist-era year.
     */
    public static String getYearThai1(Date pdata) throws Exception {
        if (VsmUtil.isNotEmpty(pdata)) {
            String formateDay = "dd/MM/";
            String formateYear = "yy";
            SimpleDateFormat startupEnSDF = new SimpleDateFormat(formateDay, new Locale("en", "en"));
            SimpleDateFormat startupSDF = new SimpleDateFormat(formateYear, new Locale("th", "th"));
            String dayMonth = startupEnSDF.format(pdata);
            String year = startupSDF.format(pdata);
            return dayMonth + year;
        } else {
            return null;
        }
    }

    /**
     * Only the two-digit Buddhist-era year; null input gives null.
     */
    public static String getYearThai2(Date pdata) throws Exception {
        if (VsmUtil.isNotEmpty(pdata)) {
            String formateYear = "yy";
            SimpleDateFormat startupSDF = new SimpleDateFormat(formateYear, new Locale("th", "th"));
            String year = startupSDF.format(pdata);
            return year;
        } else {
            return null;
        }
    }

    /**
     * Parses dd/MM/yyyy through toDate first; blank input gives "" and an unparsable string throws
     * the ParseException.
     */
    public static String getYearThai2Str(String pdata) throws Exception {
        if (VsmUtil.isNotEmpty(pdata)) {
            String formateYear = "yy";
            SimpleDateFormat startupSDF = new SimpleDateFormat(formateYear, new Locale("th", "th"));
            String year = startupSDF.format(toDate(pdata));
            return year;
        } else {
            return "";
        }
    }

    /**
     * Maps Calendar.DAY_OF_WEEK in the default calendar to the Thai day name; the default branch
     * returns null for any value outside Sunday to Saturday.
     */
    public static String getDayInWeekThai(Date pdata) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(pdata);
        switch (cal.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                return "อาทิตย์";
            case Calendar.MONDAY:
                return "จันทร์";
            case Calendar.TUESDAY:
                return "อังคาร";
            case Calendar.WEDNESDAY:
                return "พุธ";
            case Calendar.THURSDAY:
                return "พฤหัสบดี";
            case Calendar.FRIDAY:
                return "ศุกร์";
            case Calendar.SATURDAY:
                return "เสาร์";
            default:
                return null;
        }
    }

    /**
     * Parses with the fixed day/month/four-digit-year pattern, so the year is read as Gregorian.
     */
    public static Date toDate(String pData) throws Exception {
        return toDate(pData, "dd/MM/yyyy");
    }

    public static String toFormatString(Date pData, String formatDate) {
        String rtnStr = null;
        if (VsmUtil.isNotEmpty(pData)) {
            // Uses the JVM default locale, so month names and era depend on where the code runs;
            // toFormatStringTh fixes LOCALE_TH instead.
            SimpleDateFormat sdf = new SimpleDateFormat(formatDate);
            rtnStr = sdf.format(pData);
        }
        return rtnStr;
    }
    
    public static String toFormatStringTh(Date pData, String formatDate) {
        String rtnStr = null;
        if (VsmUtil.isNotEmpty(pData)) {
            SimpleDateFormat sdf = new SimpleDateFormat(formatDate, LOCALE_TH);
            rtnStr = sdf.format(pData);
        }
        return rtnStr;
    }

    /**
     * Locale.US keeps month names and the year Gregorian whatever the default locale; blank input
     * returns null, and SimpleDateFormat is lenient by default, so an out-of-range day such as 32
     * rolls into the next month instead of failing.
     */
    public static Date toDate(String pData, String formatDate) throws Exception {
        Date returnDate = null;
        if (VsmUtil.isNotEmpty(pData)) {
            SimpleDateFormat sdf = new SimpleDateFormat(formatDate, Locale.US);
            returnDate = sdf.parse(pData);
        }
        return returnDate;
    }

    /**
     * Same break walk and counting as wordwrap, but marks each break with ':' so wordCutting can
     * split the pieces back out.
     */
    public static String wordAppend(String source, int span) {

        BreakIterator wprdIterator = BreakIterator.getLineInstance(new Locale("th"));
        wprdIterator.setText(source);

        int start = wprdIterator.first();
        int end = wprdIterator.next();
        int cLine = 0;
        StringBuffer resSb = new StringBuffer("");

        while (end != BreakIterator.DONE) {
            String word = source.substring(start, end);

            cLine += VsmUtil.wordlen(word);

            if (cLine >= span) {
                resSb.append(":");
                cLine = VsmUtil.wordlen(word);
            }
            resSb.append(word);

            start = end;
            end = wprdIterator.next();
        }
        return resSb.toString();
    }

    /**
     * Returns the row-th line of wordAppend's output, counting from 0; any ':' already in source
     * also splits, String.split drops trailing empty pieces, and a row past the last piece throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String wordCutting(String source, int span, int row) {
        String clineSb = wordAppend(source, span);
        String[] cutting = clineSb.split(":");
        return cutting[row];
    }

    /**
     * Spells a non-negative integer one digit at a time from the most significant, where i is the
     * digit's position from the right starting at 1. Example 21: the tens digit 2 gives the
     * special tens word plus the tens scale, and the units 1 gives the trailing-one word; 10 gives
     * only the tens scale word, and 0 gives an empty string.
     */
    private static String getNumberText(BigInteger number) {
        StringBuffer buf = new StringBuffer();
        char[] digits = number.toString().toCharArray();

        for (int i = digits.length; i > 0; i--) {
            int digit = Integer.parseInt(String.valueOf(digits[digits.length - i]));
            String numberText = DIGIT_WORDS[digit];
            // The units digit (i == 1) gets order 6, the empty suffix; other positions cycle 1 to
            // 5 then 0, so in 1,000,000 the leading 1 has i = 7 and order 0.
            int scaleOrder = 1 < i ? (i - 1) % 6 : 6;

            // A 2 in a tens place takes the replacement word, which the final else then appends.
            if (1 == scaleOrder && 2 == digit) {
                numberText = "ยี่";
            }if (1 == digit) {
                // A 1 in a tens place writes only the tens scale; a 1 at order 0 or 6 that is not
                // the leading digit becomes the trailing-one word, as in 11 and 11,000,000; with
                // no break, cases 0 and 6 fall through into default, which appends the word.
                switch (scaleOrder) {
                    case 1:
                        break;
                    case 0:
                    case 6:
                        numberText = i < digits.length ? "เอ็ด" : numberText;
                    default:
                        buf.append(numberText);
                        break;
                }
            } else if (0 == digit) {
                // Zeros add no digit word, but at order 0 the group scale is still needed, e.g.
                // 10,000,000 needs it after the tens word; continue then skips the scale append
                // below.
                if (0 == scaleOrder) {
                    buf.append(NUMBER_SCALES[scaleOrder]);
                }
                continue;
            } else {
                buf.append(numberText);
            }
            buf.append(NUMBER_SCALES[scaleOrder]);
        }
        return  buf.toString();
    }

    
    @Override
    public boolean equals(Object obj) {
        // BigDecimal.equals also compares scale, so amounts built from "2.0" and "2.00" are not
        // equal; obj must be a non-null VsmUtil because it is cast without a check.
        return this.amount.equals(((VsmUtil)obj).amount);
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, so 0.1 becomes a long expansion
     * slightly above 0.1; getBathThai's two-place rounding hides this in the text, but equals sees
     * it.
     */
    public VsmUtil(double value) {
        this.amount = new BigDecimal(value);
    }

    /**
     * The float widens to double first, carrying its binary expansion into amount.
     */
    public VsmUtil(float value) {
        this.amount = new BigDecimal(value);
    }

    public VsmUtil(int value) {
        this.amount = new BigDecimal(value);
    }

    public VsmUtil(long value) {
        this.amount = new BigDecimal(value);
    }

    /**
     * Throws NumberFormatException for text BigDecimal cannot parse.
     */
    public VsmUtil(String value) {
        this.amount = new BigDecimal(value);
    }

    public VsmUtil(Number value) {
        // Goes through String.valueOf, so a Double 0.1 becomes exactly 0.1 rather than the binary
        // expansion the double constructor keeps.
        this.amount = new BigDecimal(String.valueOf(value));
    }

    /**
     * LOCALE_TH makes yyyy a Buddhist-era year; null returns null.
     */
    public static String getDateToStringTH(Date pData, String formatDate) {
        if (!isEmpty(pData)) {
            SimpleDateFormat sdf = new SimpleDateFormat(formatDate, LOCALE_TH);
            String returnDate = sdf.format(pData);
            return returnDate;
        } else {
            return null;
        }
    }

    /**
     * LOCALE_EN gives English names and Gregorian years; null returns null.
     */
    public static String getDateToStringEN(Date pData, String formatDate) {
        if (!isEmpty(pData)) {
            SimpleDateFormat sdf = new SimpleDateFormat(formatDate, LOCALE_EN);
            String returnDate = sdf.format(pData);
            return returnDate;
        } else {
            return null;
        }
    }

    public static BigDecimal getDecimal(BigDecimal pData) {
        // Null becomes zero; any non-null BigDecimal is returned as is because its text is never
        // blank.
        return isEmpty(pData) ? new BigDecimal("0") : (pData);
    }

    public static BigDecimal getDec(BigDecimal pData) {
        return isEmpty(pData) ? BigDecimal.ZERO : (pData);
    }
    public static String getStr(String pData) {
        // Returns "" for null or whitespace-only text, otherwise the original string untrimmed.
        return isEmpty(pData) ? "" : (pData);
    }

    /**
     * Gives 20 rows for every page index below totalRows / 20 and a smaller count after. Example
     * totalRows 45: the bound is 2.25, so pages 0, 1 and 2 get 20 and page 3 gets 10 because 45 %
     * 20 = 5 is not above 10. With totalRows 35 the bound is 1.75, so page 2 gets 15 - 1 = 14.
     */
    public static int perRowsR3019(int pageNo, int totalRows) {
        int rst = 0;
        int rows_per_page = 10, rows_per_page_first = 20;
        double num_page_b = (double) totalRows / rows_per_page_first;

        if (pageNo < num_page_b) {
            return rows_per_page_first;
        } else if (pageNo >= num_page_b) {
            // The rows left after whole pages of 20; above 10 gives one less than that remainder,
            // otherwise 10.
            int n = totalRows % rows_per_page_first;
            if (n > rows_per_page) {
                rst = n - 1;
            } else {
                rst = rows_per_page;
            }
        }
        return rst;
    }

    public static String getPatternDec(BigDecimal pDecimal) {
        // Returns pattern text, not a formatted number. BigDecimal.equals is scale-sensitive, so
        // only a zero with scale 0, or null through getDecimal, gets the pattern built from "-";
        // 0.00 gets the grouped pattern.
        return (getDecimal(pDecimal).equals(BigDecimal.ZERO)) ? new DecimalFormat("-").toPattern() : new DecimalFormat("#,###,##0").toPattern();
    }

    public static String getPatternDec2Digit(BigDecimal pDecimal) {
        return (getDecimal(pDecimal).equals(BigDecimal.ZERO)) ? new DecimalFormat("-").toPattern() : new DecimalFormat("#,###,##0.00").toPattern();
    }

    public static String getDecPDF(BigDecimal pDecimal) {
        // Same zero test as getPatternDec, but returns "-" or the value formatted with grouping
        // and no decimals in the default locale, e.g. 1234.5 gives "1,234" under half-even
        // rounding.
        return (getDecimal(pDecimal).equals(BigDecimal.ZERO)) ? "-" : new DecimalFormat("#,###,##0").format(pDecimal);
    }

    public static String getDecPDF2Digit(BigDecimal pDecimal) {
        // For example 1234.5 gives "1,234.50"; 0.00 does not have scale 0, so it formats to "0.00"
        // instead of "-".
        return (getDecimal(pDecimal).equals(BigDecimal.ZERO)) ? "-" : new DecimalFormat("#,###,##0.00").format(pDecimal);
    }

    /**
     * Wraps text so each line fits pPixelWrap pixels in the given font. Input lines split on \n
     * or \r\n stay separate, and output lines are joined with the platform line separator. A break
     * happens only before a word that starts with a letter or digit, so spaces and punctuation
     * stay with the word before them.
     */
    public static String getWrapText(String pTextOri, int pPixelWrap, String pFontFamily, int pFontSize) {
        String textWrap = "";

        String workWord = "";
        Locale thaiLocale = new Locale("th");
        BreakIterator iterator = BreakIterator.getWordInstance(thaiLocale);
        // Each input line is wrapped on its own; \r?\n accepts both line-ending styles.
        for (String textOri : pTextOri.split("\\r?\\n")) {
            // lastBoundary is where the current output line starts, chkeckIndex and currentIndex
            // bound the current word, and lastIndex is the previous word's end, equal to
            // chkeckIndex whenever the width test runs.
            int currentIndex, lastIndex = 0, chkeckIndex = -1, lastBoundary = 0;

            iterator.setText(textOri);
            // Separates this input line from earlier output; while output is still blank, leading
            // empty lines add no separator.
            if (isNotEmpty(textWrap)) {
                textWrap += NEW_LINE;
            }
            AffineTransform affinetransform = new AffineTransform();
            // Identity transform with antialiasing and fractional metrics, so widths are measured
            // without device scaling; the Font and context are rebuilt for each input line.
            FontRenderContext frc = new FontRenderContext(affinetransform, true, true);
            Font rpf = new Font(pFontFamily, Font.PLAIN, pFontSize);
            currentIndex = iterator.first();
            while (currentIndex != BreakIterator.DONE) {
                chkeckIndex = currentIndex;
                currentIndex = iterator.next();
                // only words starting with a letter or digit can trigger a wrap
                if (currentIndex != BreakIterator.DONE && Character.isLetterOrDigit(textOri.charAt(chkeckIndex))) {
                    workWord = textOri.substring(lastBoundary, currentIndex);
                    //get str len
                    int textWidth = (int) rpf.getStringBounds(workWord, frc).getWidth();
                    // The width covers everything from the line start through this word, spaces
                    // included. Example with pPixelWrap 100: if "aa bb " measures 80 and "aa bb
                    // cc" 104, "aa bb" is emitted and the new line starts at "cc".
                    if (textWidth > pPixelWrap) {
                        workWord = textOri.substring(lastBoundary, lastIndex);
                        // A separator goes before each piece except the first of an input line,
                        // which already got one at the top of the loop.
                        if (isNotEmpty(textWrap) && lastBoundary != 0) {
                            textWrap += NEW_LINE;
                        }
                        // Pieces starting with three spaces keep their indentation; others are
                        // trimmed at both ends.
                        if (!workWord.startsWith("   ")) {
                            workWord = workWord.trim();
                            textWrap += workWord;
                        } else {
                            textWrap += workWord;
                        }
                        lastBoundary = lastIndex;
                    }
                }
                lastIndex = currentIndex;
            }
            // After the loop chkeckIndex equals the text length, so the rest from lastBoundary is
            // emitted trimmed; an empty input line leaves chkeckIndex at 0 and adds nothing.
            if (chkeckIndex > lastBoundary) {
                workWord = textOri.substring(lastBoundary, chkeckIndex);
                workWord = workWord.trim();
                if (isNotEmpty(textWrap) && lastBoundary != 0) {
                    textWrap += NEW_LINE;
                }
                textWrap += workWord;
            }
        }
        
        return textWrap;
    }
    
    /**
     * Wraps like getWrapText, except when the overflowing word is "บาท": then the nearest earlier
     * word starting with a letter or digit moves down with it, so an amount and its unit share a
     * line. Example: if "ราคา 100 บาท" overflows at "บาท", the output is "ราคา" and then "100
     * บาท".
     */
    public static String getWrapTextBahtException(String pTextOri, int pPixelWrap, String pFontFamily, int pFontSize) {
        String textWrap = "";

        String workWord = "";
        Locale thaiLocale = new Locale("th");
        BreakIterator iterator = BreakIterator.getWordInstance(thaiLocale);
        for (String textOri : pTextOri.split("\\r?\\n")) {
            int currentIndex, lastIndex = 0, chkeckIndex = -1, lastBoundary = 0;

            iterator.setText(textOri);
            if (isNotEmpty(textWrap)) {
                textWrap += NEW_LINE;
            }
            AffineTransform affinetransform = new AffineTransform();
            FontRenderContext frc = new FontRenderContext(affinetransform, true, true);
            Font rpf = new Font(pFontFamily, Font.PLAIN, pFontSize);
            currentIndex = iterator.first();
            while (currentIndex != BreakIterator.DONE) {
                chkeckIndex = currentIndex;
                // next(1) moves one boundary, the same step as next().
                currentIndex = iterator.next(1);
                // only words starting with a letter or digit can trigger a wrap
                if (currentIndex != BreakIterator.DONE && Character.isLetterOrDigit(textOri.charAt(chkeckIndex))) {
                    workWord = textOri.substring(lastBoundary, currentIndex);
                    //get str len
                    int textWidth = (int) rpf.getStringBounds(workWord, frc).getWidth();
                    if (textWidth > pPixelWrap) {
                        String textChk = textOri.substring(chkeckIndex, currentIndex);
                        // keep "บาท" on the same line as the word before it
                        if(textChk.equals("บาท")){
                           // The iterator sits at the end of "บาท"; two steps back reach its start
                           // and then the start of the segment before it, often a space.
                           currentIndex = iterator.previous();
                           currentIndex = iterator.previous();
                           int countMovePrevious = 2; 
                           // Keeps stepping back over segments that do not start with a letter or
                           // digit, counting each step so the iterator can be moved forward again.
                           while(currentIndex != BreakIterator.DONE && !Character.isLetterOrDigit(textOri.charAt(currentIndex))){
                               currentIndex = iterator.previous();
                               countMovePrevious++;
                               // Aborts with a RuntimeException after 1000 backward steps.
                               if(countMovePrevious > 1000 )
                                   throw new RuntimeException("Error Unlimited back step word loop in method getWrapTextBahtException.");
                           }
                           // The earlier word moves only if it lies after the line start;
                           // otherwise the emitted piece lastBoundary..lastIndex would be empty.
                           if (currentIndex > lastBoundary) {
                               // The line is cut before the earlier word; on the next pass the
                               // span from that word to the end of "บาท" is measured as one word.
                               chkeckIndex = lastIndex = currentIndex;
                               // Moving forward one step fewer than it went back leaves the
                               // iterator at the start of "บาท", so the next next(1) returns the
                               // end of "บาท".
                               iterator.next(countMovePrevious - 1); //set start word
                           } else {
                               // The word before บาท already starts this line (or there is none),
                               // so the line breaks before บาท as in getWrapText.
                               currentIndex = iterator.following(chkeckIndex);
                           }
                        }
                        // lastIndex is either the start of "บาท" or, after the move above, the
                        // start of the earlier word.
                        workWord = textOri.substring(lastBoundary, lastIndex);
                        if (isNotEmpty(textWrap) && lastBoundary != 0) {
                            textWrap += NEW_LINE;
                        }
                        if (!workWord.startsWith("   ")) {
                            workWord = workWord.trim();
                            textWrap += workWord;
                        } else {
                            textWrap += workWord;
                        }
                        lastBoundary = lastIndex;
                    }
                }
                // After the move, currentIndex still holds the earlier word's start, so the next
                // pass takes it as chkeckIndex.
                lastIndex = currentIndex;
            }
            if (chkeckIndex > lastBoundary) {
                workWord = textOri.substring(lastBoundary, chkeckIndex);
                workWord = workWord.trim();
                if (isNotEmpty(textWrap) && lastBoundary != 0) {
                    textWrap += NEW_LINE;
                }
                textWrap += workWord;
            }
        }
        
        return textWrap;
    }
}
