/*
 * Holds one post office's name, district, state and country as four plain String properties,
 * returned exactly as set.
 */
package in.interactive.luckystars.model;

public class PostOffice {

	/**
	 * The fields are capitalised, so the setters can assign Name = name without this, since no
	 * parameter shadows a field.
	 */
	private String Name;
	private String District;
	private String State;
	private String Country;

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getDistrict() {
		return District;
	}

	public void setDistrict(String district) {
		District = district;
	}

	public String getState() {
		return State;
	}

	public void setState(String state) {
		State = state;
	}

	public String getCountry() {
		return Country;
	}

	public void setCountry(String country) {
		Country = country;
	}
}
