/*
 * Holds one content item with display order, content type, title, image and action values. Each
 * getter routes its field through a NullDefaults helper matched to the type: orEmpty for Strings,
 * orFalse for the two Booleans and orZero for displayOrder. Reading the public fields directly
 * skips that step.
 */
package in.interactive.luckystars.model;

import unnamed.NullDefaults;

public class InsideLuckyStarsResponseModel {

	public Integer displayOrder;

	public String contentType;
	public Boolean actionEnable;
	public String displayImageURL;
	public Boolean active;
	public String title;
	public String id;
	public String actionURL;

	public String getId() {
		return NullDefaults.orEmpty(id);
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return NullDefaults.orEmpty(title);
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContentType() {
		return NullDefaults.orEmpty(contentType);
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public String getDisplayImageURL() {
		return NullDefaults.orEmpty(displayImageURL);
	}

	public void setDisplayImageURL(String displayImageURL) {
		this.displayImageURL = displayImageURL;
	}

	public Boolean getActionEnable() {
		return NullDefaults.orFalse(actionEnable);
	}

	public void setActionEnable(Boolean actionEnable) {
		this.actionEnable = actionEnable;
	}

	public String getActionURL() {
		return NullDefaults.orEmpty(actionURL);
	}

	public void setActionURL(String actionURL) {
		this.actionURL = actionURL;
	}

	public Boolean getActive() {
		return NullDefaults.orFalse(active);
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	/**
	 * Returned through orZero. Nothing here sorts items by this value, so any ordering is left to
	 * callers.
	 */
	public Integer getDisplayOrder() {
		return NullDefaults.orZero(displayOrder);
	}

	public void setDisplayOrder(Integer displayOrder) {
		this.displayOrder = displayOrder;
	}

}
