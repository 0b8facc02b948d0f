package in.interactive.luckystars.model;

/**
 * A product suggested to the user (UserinfoResponseModel.suggestionsLike). Nothing reads its
 * members.
 */
public class Product {
}
