package formatting;

/**
 * Formats a Brazilian phone number for display: 10 digits as (00) 0000-0000, 11 digits as
 * (00) 0 0000-0000. Any other length is returned as its digits.
 */
public final class PhoneFormatter {
    private PhoneFormatter() {
    }

    public static String format(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("\\D", "");
        if (digits.length() == 10) {
            return "(" + digits.substring(0, 2) + ") " + digits.substring(2, 6) + "-" + digits.substring(6);
        }
        if (digits.length() == 11) {
            return "(" + digits.substring(0, 2) + ") " + digits.charAt(2) + " " + digits.substring(3, 7) + "-" + digits.substring(7);
        }
        return digits;
    }
}
