/*
 * Contract for handing off a request string and getting back a SubmitResult.
 */
package ads2;

public interface AdRequestSubmitter {
    SubmitResult submitRequest(String str);
}
