// Stand-in for the ad controller type the fullscreen activity looks up of Facebook's Audience Network SDK (an SDK internal under an invented name),
// which no registry serves.
package unnamed;

public interface AdController {
}
