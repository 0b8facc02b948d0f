// Stand-in for the request parameters of Facebook's Audience Network SDK (an SDK internal under an invented name),
// which no registry serves.
package unnamed;

public class AdRequestParams {
}
