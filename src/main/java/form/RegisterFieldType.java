package form;

/**
 * A field of the zoombox registration form. ZoomboxUserRegistrationActivity hides a field's view
 * by this ordinal, so the order below is the one its switch reads (SOCIAL_REASON has no view).
 */
public enum RegisterFieldType {
    AGGREMENT,
    CEP,
    CITY,
    COMPLEMENT,
    CONFIRM_EMAIL,
    CONFIRM_PASSWORD,
    CPF_CNPJ,
    DOCUMENT_RG,
    DATE_BIRTH,
    EMAIL,
    FAMILY_GROUP,
    GENDER,
    MARITAL_STATUS,
    NAME,
    NEIGHBORNHOOD,
    NUMBER,
    PASSWORD,
    PRIVACY_POLICY,
    PROFESSION,
    RECEIVE_NOTIFICATION,
    RECEIVE_OFFER,
    SOCIAL_REASON,
    STATE,
    STORE,
    STREET,
    OBSERVATION,
    TELEPHONE,
    TYPE_PERSON,
    CLASSIFICATION
}
