package app.crm;

/**
 * What a CRM offers source hands back beside its offer list: the customer it looked up (when it
 * looked one up) or an empty marker.
 */
public interface CrmOfferCallback {
}
