/*
 * Holds a payment card with its holder's identity and billing address, all as mutable strings.
 * getBrand classifies the card number by trying prefix rules in a fixed order, so an earlier,
 * narrower rule wins over a later, broader one. The expiry helper expands a two-digit year to four
 * digits. Neither method changes the stored fields.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import java.util.Calendar
import java.util.regex.Pattern

@Keep
data class CardInfo(
    var cardNumber: String,
    var expireDate: String?,
    var cardHolderName: String,
    var cvv: String?,
    var cardHolderCpf: String,
    var cardHolderBirthDate: String,
    var cep: String,
    var street: String,
    var number: String,
    var complement: String,
    var reference: String,
    var neighborhood: String,
    var city: String,
    var state: String,
) {

    companion object

    // Works out the card brand from the leading digits of the card number.
    fun getBrand(): String {
        // Every parse in getBrand assumes cardNumber holds only digits; a non-digit among the
        // characters parsed makes parseInt throw NumberFormatException.
        val firstSix = Integer.parseInt(cardNumber.take(6))
        if (cardNumber.startsWith("636598"))
            return "Rede Uze"
        // The pattern is matched against the integer's text, so leading zeros are lost: "060412"
        // is tested as "60412".
        if (Pattern.compile("36297[0-9]|5067[0-9][0-9]|4576[0-9][0-9]|4011[0-9][0-9]|40117[8-9]|431274|438935|451416|457393|45763[1-2]|506(699|7[0-6][0-9]|77[0-8])|509\\d{3}|504175|627780|636297|636368|636369|65003[1-3]|6500(3[5-9]|4[0-9]|5[0-1])|6504(0[5-9]|[1-3][0-9])|650(4[8-9][0-9]|5[0-2][0-9]|53[0-8])|6505(4[1-9]|[5-8][0-9]|9[0-8])|6507(0[0-9]|1[0-8])|65072[0-7]|6509(0[1-9]|1[0-9]|20)|6516(5[2-9]|[6-7][0-9])|6550([0-1][0-9]|2[1-9]|[3-4][0-9]|5[0-8])")
                .matcher(firstSix.toString()).matches()
        )
            return "Elo"

        if (firstSix == 417500)
            return "Visa"

        if (intArrayOf(
                384100,
                384140,
                384160,
                637095,
                637568,
                637599,
                637609,
                637612
            ).contains(firstSix)
        )
            return "Hipercard"

        val first4 = Integer.parseInt(cardNumber.substring(0, 4))

        if (first4 == 6011)
            return "Discover"

        if (intArrayOf(5018, 5020, 5038, 5612, 5893, 6304, 6759, 6761, 6762, 6763, 6390).contains(first4))
            return "Master"

        // This compares text because first4 reads "0604" as 604, which none of the integer lists
        // hold.
        if (cardNumber.substring(
                0,
                4
            ) == "0604"
        )
            return "Master"

        if (intArrayOf(4026, 4405, 4508, 4844, 4913, 4917).contains(first4))
            return "Visa"

        if (first4 in 2221..2720)
            return "Master"

        if (Integer.parseInt(
                cardNumber[0].toString()
            ) == 4
        )
            return "Visa"

        // Only reached when nothing above matched: "3712…" gives first4 3712 and first digit 3, so
        // first2 is 37 and the result is Amex.
        val first2 = Integer.parseInt(
            cardNumber.substring(
                0,
                2
            )
        )

        if (intArrayOf(30, 36, 38, 39).contains(first2))
            return "Diners"

        if (intArrayOf(50, 51, 52, 53, 54, 55).contains(first2))
            return "Master"

        if (intArrayOf(34, 37).contains(first2))
            return "Amex"

        if (first2 == 60)
            return "Hipercard"

        return "Outro"
    }


    // Turns a "MM/YY" expiry into "MM/YYYY" using the current millennium.
    fun getMerconnectPayFormatterExpirationDate(): String? {
        return expireDate
            ?.let {
                // floorDiv(1000) keeps only the millennium, so any year from 2000 to 2999 gives 2.
                val currentYear = Calendar.getInstance().get(Calendar.YEAR).floorDiv(1000)
                val expirationSplit = it.split("/")
                // The expiry needs a "/" followed by a numeric part, or the index or toInt throws;
                // "08/27" becomes 27 + 2000, giving "08/2027".
                val expirationYear = expirationSplit[1].toInt().plus(currentYear.times(1000))
                "${expirationSplit[0]}/$expirationYear"
            }
    }

}
