import java.math.BigDecimal;

/**
 * Prints each amount given as an argument in Thai digits and as Thai baht text.
 * Run after building: java -cp target/classes examples/Example.java 1234.50 21
 */
public class Example {

    public static void main(String[] args) {
        for (String amount : args) {
            System.out.println(VsmUtil.getThaiNumber(new BigDecimal(amount)) + " " + new VsmUtil(amount));
        }
    }
}
