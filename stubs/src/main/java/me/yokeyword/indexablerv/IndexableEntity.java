// Stand-in for IndexableRecyclerView's IndexableEntity (not served): the text an entity is indexed by.
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();
}
