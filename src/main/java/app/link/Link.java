package app.link;

public interface Link {
    
    /**
     * Returns the following link; how a chain ends is left to implementations.
     */
    public Link next();

}// end of interface (Link)
