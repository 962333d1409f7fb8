// Stand-in for the tag-manager library's argument keys (obfuscated name asr), which no registry
// serves under this name: the keys that DataLayerWriter reads.
package unnamed;

public enum asr {
    VALUE,
    CLEAR_PERSISTENT_DATA_LAYER_PREFIX
}
