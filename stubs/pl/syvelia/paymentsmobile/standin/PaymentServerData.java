// The small data set the payment server stand-in (PaymentServerStandIn) serves: the merchant's payment channels
// and the forms their payers fill in. "{base}" stands for the stand-in's own address, "{wallet}" for the card
// wallet server's (the Masterpass channel); the expiry year choices and the wallet payment's merchant, amount and
// currency are added when served.
package pl.syvelia.paymentsmobile.standin;

final class PaymentServerData {

    private PaymentServerData() {
    }

    static final String CHANNELS = """
            [
              {"id": 1, "name": "Fast bank transfer", "logo": "{base}logos/1.png",
               "form_names": ["personal_data", "agreement"]},
              {"id": 11, "name": "Traditional bank transfer", "logo": "{base}logos/11.png",
               "form_names": ["personal_data", "address", "agreement"]},
              {"id": 73, "name": "Mobile payment", "logo": "{base}logos/73.png",
               "form_names": ["personal_data", "phone", "agreement"]},
              {"id": 248, "name": "Payment card", "logo": "{base}logos/248.png",
               "form_names": ["personal_data", "credit_card", "agreement"]},
              {"id": 71, "name": "Voucher", "logo": "{base}logos/71.png",
               "form_names": ["personal_data", "ukash_voucher_number", "agreement"]},
              {"id": 250, "name": "Masterpass", "logo": "{base}logos/250.png",
               "form_names": ["personal_data", "agreement"],
               "config": {"type": "mpchw", "data": {"mp_base_api_url": "{wallet}", "mp_merchant_credentials_available": true}}},
              {"id": 249, "name": "Visa Checkout", "logo": "{base}logos/249.png",
               "form_names": ["personal_data", "agreement"],
               "config": {"type": "vco", "data": {"vco_api_key": "standin-key", "vco_display_name": "Solnovo",
                 "vco_external_client_id": "standin-client"}}}
            ]
            """;

    static final String FORMS = """
            [
              {"form_name": "personal_data", "fields": [
                {"name": "firstname", "label": "First name", "type": "text", "required": "true",
                 "regex": "^[^0-9]{1,50}$", "max_len": "50"},
                {"name": "lastname", "label": "Last name", "type": "text", "required": "true",
                 "regex": "^[^0-9]{1,50}$", "max_len": "50"},
                {"name": "email", "label": "E-mail", "type": "email", "required": "true",
                 "regex": "^[^@ ]+@[^@ ]+\\\\.[^@ ]+$", "max_len": "100"}]},
              {"form_name": "phone", "fields": [
                {"name": "phone", "label": "Phone", "type": "text", "required": "true",
                 "regex": "^\\\\+?[0-9 ]{9,15}$", "max_len": "15"}]},
              {"form_name": "address", "fields": [
                {"name": "street", "label": "Street", "type": "text", "required": "true", "regex": "^.{1,100}$", "max_len": "100"},
                {"name": "street_n1", "label": "Building", "type": "text", "required": "true", "regex": "^.{1,30}$", "max_len": "30"},
                {"name": "street_n2", "label": "Flat", "type": "text", "required": "false", "regex": "^.{0,30}$", "max_len": "30"},
                {"name": "city", "label": "City", "type": "text", "required": "true", "regex": "^.{1,50}$", "max_len": "50"},
                {"name": "postcode", "label": "Postcode", "type": "text", "required": "true",
                 "regex": "^[0-9A-Za-z -]{3,10}$", "max_len": "10"},
                {"name": "country", "label": "Country", "type": "select", "required": "true", "default": "POL",
                 "choices": [{"value": "POL", "label": "Poland"}, {"value": "CZE", "label": "Czechia"},
                   {"value": "SVK", "label": "Slovakia"}, {"value": "HUN", "label": "Hungary"},
                   {"value": "ROU", "label": "Romania"}, {"value": "BGR", "label": "Bulgaria"}]}]},
              {"form_name": "credit_card", "fields": [
                {"name": "credit_card_number", "label": "Card number", "type": "text", "required": "true",
                 "regex": "^[0-9 ]{12,23}$", "max_len": "23"},
                {"name": "credit_card_expiration_date_month", "label": "Month", "type": "select", "required": "true",
                 "regex": "^([1-9]|1[0-2])$", "default": "1",
                 "choices": [{"value": "1", "label": "01"}, {"value": "2", "label": "02"}, {"value": "3", "label": "03"},
                   {"value": "4", "label": "04"}, {"value": "5", "label": "05"}, {"value": "6", "label": "06"},
                   {"value": "7", "label": "07"}, {"value": "8", "label": "08"}, {"value": "9", "label": "09"},
                   {"value": "10", "label": "10"}, {"value": "11", "label": "11"}, {"value": "12", "label": "12"}]},
                {"name": "credit_card_expiration_date_year", "label": "Year", "type": "select", "required": "true",
                 "regex": "^[0-9]{4}$", "choices": []},
                {"name": "credit_card_security_code", "label": "CVV", "type": "text", "required": "true",
                 "regex": "^[0-9]{3,4}$", "max_len": "4"},
                {"name": "credit_card_store", "label": "Save the card", "type": "checkbox", "required": "false",
                 "default": "0", "description_html": "Save this card for one-click payments"}]},
              {"form_name": "agreement", "fields": [
                {"name": "bylaw", "label": "I accept the payment regulations", "type": "checkbox", "required": "true",
                 "default": "0", "description_html": "The payment regulations of the payment operator"},
                {"name": "personal_data", "label": "I agree to the processing of my personal data", "type": "checkbox",
                 "required": "true", "default": "0", "description_html": "Needed to carry out the payment"}]},
              {"form_name": "ukash_voucher_number", "fields": [
                {"name": "voucher_number", "label": "Voucher number", "type": "text", "required": "true",
                 "regex": "^[0-9]{19}$", "max_len": "19"},
                {"name": "voucher_value", "label": "Voucher value", "type": "text", "required": "true",
                 "regex": "^[0-9]+(\\\\.[0-9]{2})?$", "max_len": "10"}]}
            ]
            """;
}
