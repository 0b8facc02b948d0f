// Stand-in for the loaded ad handed to AdLoadCallbacks of Facebook's Audience Network SDK (an SDK internal under an invented name),
// which no registry serves.
package unnamed;

public interface AdContainer {
}
