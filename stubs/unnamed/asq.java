// Stand-in for the tag-manager library's function names (obfuscated name asq), which no registry
// serves under this name: the one name that DataLayerWriter reads.
package unnamed;

public enum asq {
    DATA_LAYER_WRITE
}
