/*
 * Runs one long straight-line sequence of AND, AND-NOT, OR and XOR assignments over the word
 * fields of the CipherState given to the constructor, so every bit position of every word is
 * worked on as an independent lane. The byte arrays of the BlockTransform signature play no part;
 * whatever is to be transformed has to be in the state before transform runs, and the results stay
 * in the state afterwards. Many fields are both inputs and scratch, and long-lived words are
 * updated by XOR-ing a freshly built term into them, so the exact order of assignments is part of
 * the computation. The state is held by reference, so every other holder of that object sees each
 * change.
 */
package unnamed;

/**
 * Apart from the shared CipherState reference it holds nothing, so two instances built on the same
 * state object work on the same words, and each transform call changes that object in place.
 */
final class BitsliceRound implements BlockTransform {
	/**
	 * Final and set once, so a given transform always works on the same state object; every read
	 * and write in transform goes through this reference.
	 */
	final CipherState state;

	/**
	 * Stores the argument without any check; a null state is accepted here and shows up only as a
	 * NullPointerException on the first field access in transform.
	 */
	BitsliceRound(CipherState state) {
		this.state = state;
	}

	// Evaluates a fixed bitsliced boolean circuit on the shared state words; both buffers are left untouched.
	@Override
	public void transform(byte[] input, byte[] output) {
		// The opening chains consume the entry values of fields that are later reused as scratch
		// (slice67 here, slice114 in the next chain), so they have to run before those fields are
		// overwritten. For x &~ y, with x = 1100 and y = 1010, only the bits of x that are clear
		// in y survive, giving 0100.
		state.slice67 = state.slice67 &~ state.slice34;
		state.slice67 = state.slice139 ^ state.slice67;
		state.slice67 = state.slice105 | state.slice67;
		state.slice67 = state.slice69 ^ state.slice67;
		// slice64 and then slice45 take this first result by XOR; slice45 keeps the value through
		// many later reads and is XOR-ed once more near the end, so it accumulates rather than
		// being replaced.
		state.slice64 = state.slice67 ^ state.slice64;
		state.slice45 = state.slice64 ^ state.slice45;
		// A second chain built only from entry values: slice2, slice94, slice152, slice10 and
		// slice141 are all read here before any of them is reassigned, and the chain ends with the
		// XOR into slice43.
		state.slice114 = state.slice2 | state.slice114;
		state.slice114 = state.slice94 ^ state.slice114;
		state.slice114 = state.slice114 | state.slice34;
		state.slice114 = state.slice152 ^ state.slice114;
		state.slice96 = state.slice114 ^ state.slice96;
		state.slice96 = state.slice10 & state.slice96;
		state.slice96 = state.slice141 ^ state.slice96;
		state.slice43 = state.slice96 ^ state.slice43;
		// slice30 is XOR-ed with slice116 ^ slice78 and then becomes the main input of the next
		// large block, which builds most of its masks from slice30, slice0, slice62 and slice54.
		state.slice78 = state.slice116 ^ state.slice78;
		state.slice30 = state.slice78 ^ state.slice30;
		// From here slice78 is scratch holding slice30 & slice0, and the next lines form its AND
		// and AND-NOT products with slice62 and slice54. With slice30 = 1100 and slice0 = 1010,
		// slice78 is 1000.
		state.slice78 = state.slice30 & state.slice0;
		state.slice116 = state.slice62 &~ state.slice78;
		// slice96 and slice141 start from the same product slice62 & slice78 but are kept in two
		// fields, because slice141 is masked against slice54 at once while slice96 is finished
		// only later.
		state.slice96 = state.slice62 & state.slice78;
		state.slice141 = state.slice62 & state.slice78;
		state.slice141 = state.slice54 &~ state.slice141;
		state.slice114 = state.slice54 & state.slice78;
		// Since slice78 is slice30 & slice0, slice0 &~ slice78 reduces to slice0 &~ slice30; with
		// slice0 = 1010 and slice30 = 1100 it is 0010. The next three products read slice62 &~
		// slice152 before slice152 itself is overwritten with that value, so the self-assignment
		// has to stay last.
		state.slice152 = state.slice0 &~ state.slice78;
		state.slice94 = state.slice62 &~ state.slice152;
		state.slice64 = state.slice62 &~ state.slice152;
		state.slice64 = state.slice30 ^ state.slice64;
		state.slice67 = state.slice62 &~ state.slice152;
		state.slice67 = state.slice78 ^ state.slice67;
		state.slice67 = state.slice67 | state.slice54;
		state.slice152 = state.slice62 &~ state.slice152;
		// This branch, driven by slice30 and slice38, produces slice139 and a partial slice69;
		// slice160, slice163, slice108 and slice6 are still entry values at this point.
		state.slice69 = state.slice30 | state.slice160;
		state.slice69 = state.slice163 ^ state.slice69;
		state.slice69 = state.slice69 ^ state.slice38;
		state.slice139 = state.slice108 &~ state.slice30;
		state.slice139 = state.slice139 & state.slice38;
		state.slice139 = state.slice163 ^ state.slice139;
		state.slice139 = state.slice139 &~ state.slice6;
		state.slice139 = state.slice69 ^ state.slice139;
		state.slice69 = state.slice160 &~ state.slice30;
		state.slice69 = state.slice59 ^ state.slice69;
		state.slice69 = state.slice69 & state.slice38;
		// slice97 = slice30 | slice0. The next two lines compute (slice62 &~ slice97) ^ slice97,
		// which equals slice62 | slice97 because the two terms never share a set bit; slice54 is
		// then kept only in lanes where that OR is clear.
		state.slice97 = state.slice30 | state.slice0;
		state.slice87 = state.slice62 &~ state.slice97;
		state.slice87 = state.slice97 ^ state.slice87;
		state.slice87 = state.slice54 &~ state.slice87;
		state.slice111 = state.slice62 & state.slice97;
		state.slice111 = state.slice30 ^ state.slice111;
		state.slice114 = state.slice111 ^ state.slice114;
		state.slice114 = state.slice38 | state.slice114;
		state.slice111 = state.slice54 & state.slice111;
		state.slice162 = state.slice97 | state.slice54;
		state.slice116 = state.slice97 ^ state.slice116;
		state.slice97 = state.slice116 ^ state.slice54;
		// slice18 holds the bits of slice30 that are clear in slice0; together with slice78 (both
		// set) and slice147 further down (slice0 only), the block works from the disjoint lane
		// sets of slice30 and slice0.
		state.slice18 = state.slice30 &~ state.slice0;
		state.slice152 = state.slice18 ^ state.slice152;
		state.slice152 = state.slice152 &~ state.slice54;
		state.slice152 = state.slice153 ^ state.slice152;
		state.slice130 = state.slice18 ^ state.slice62;
		state.slice111 = state.slice130 ^ state.slice111;
		state.slice130 = state.slice18 &~ state.slice54;
		state.slice130 = state.slice116 ^ state.slice130;
		state.slice130 = state.slice38 | state.slice130;
		state.slice96 = state.slice18 ^ state.slice96;
		state.slice116 = state.slice62 & state.slice18;
		state.slice116 = state.slice78 ^ state.slice116;
		state.slice116 = state.slice54 &~ state.slice116;
		state.slice116 = state.slice96 ^ state.slice116;
		// x &~ slice38 followed by XOR with slice97 adds x to slice97 only in lanes where slice38
		// is clear; slice38 is only read, never written, in this method and plays this gating role
		// all through the first half.
		state.slice116 = state.slice116 &~ state.slice38;
		state.slice116 = state.slice97 ^ state.slice116;
		state.slice18 = state.slice62 & state.slice18;
		// slice97 is reassigned to slice30 ^ slice0 here; its older value was read two lines up by
		// slice116, so moving this line earlier would change slice116.
		state.slice97 = state.slice30 ^ state.slice0;
		state.slice18 = state.slice97 ^ state.slice18;
		state.slice67 = state.slice18 ^ state.slice67;
		state.slice67 = state.slice67 &~ state.slice38;
		state.slice96 = state.slice62 & state.slice97;
		state.slice96 = state.slice78 ^ state.slice96;
		state.slice99 = state.slice62 &~ state.slice97;
		state.slice99 = state.slice78 ^ state.slice99;
		// (slice60 &~ slice30) ^ slice60 equals slice60 & slice30: with slice60 = 1010 and slice30
		// = 1100 it is 0010 ^ 1010 = 1000. Alternate masking with slice38 and slice6 and XOR with
		// slice30 then build a term that slice14 finally gates.
		state.slice78 = state.slice60 &~ state.slice30;
		state.slice78 = state.slice60 ^ state.slice78;
		state.slice78 = state.slice78 & state.slice38;
		state.slice78 = state.slice30 ^ state.slice78;
		state.slice78 = state.slice78 &~ state.slice6;
		state.slice78 = state.slice30 ^ state.slice78;
		state.slice78 = state.slice14 &~ state.slice78;
		// slice147 = slice0 &~ slice30 is used several times below; slice62 & slice147 is computed
		// afresh into slice144 and twice into slice99, since each copy goes on to a different
		// partner.
		state.slice147 = state.slice0 &~ state.slice30;
		state.slice144 = state.slice62 & state.slice147;
		state.slice66 = state.slice54 &~ state.slice144;
		state.slice66 = state.slice64 ^ state.slice66;
		state.slice66 = state.slice38 | state.slice66;
		state.slice66 = state.slice111 ^ state.slice66;
		state.slice144 = state.slice54 & state.slice144;
		state.slice144 = state.slice99 ^ state.slice144;
		state.slice99 = state.slice62 & state.slice147;
		state.slice99 = state.slice97 ^ state.slice99;
		state.slice141 = state.slice99 ^ state.slice141;
		state.slice141 = state.slice38 | state.slice141;
		state.slice99 = state.slice62 & state.slice147;
		state.slice99 = state.slice147 ^ state.slice99;
		state.slice99 = state.slice54 & state.slice99;
		state.slice99 = state.slice18 ^ state.slice99;
		state.slice130 = state.slice99 ^ state.slice130;
		// slice46 & X passes X only in lanes where slice46 is set; XOR with slice66 then gives the
		// value folded into slice121. slice46 is only read in this method and gates this block the
		// same way with AND and AND-NOT.
		state.slice130 = state.slice46 & state.slice130;
		state.slice130 = state.slice66 ^ state.slice130;
		// slice121 is a lasting word updated by XOR and read immediately after: slice161 is OR-ed
		// with it, slice76 is cleared where it is set and slice130 takes slice121 | slice157, so
		// these lines depend on the new value.
		state.slice121 = state.slice130 ^ state.slice121;
		state.slice161 = state.slice121 | state.slice161;
		state.slice76 = state.slice76 &~ state.slice121;
		state.slice130 = state.slice121 | state.slice157;
		state.slice66 = state.slice54 & state.slice147;
		state.slice66 = state.slice153 ^ state.slice66;
		state.slice66 = state.slice66 &~ state.slice38;
		state.slice66 = state.slice144 ^ state.slice66;
		state.slice66 = state.slice46 &~ state.slice66;
		state.slice66 = state.slice116 ^ state.slice66;
		// The second result of the block is folded into slice9, which drives the next stretch
		// together with slice134, slice115 and slice89; slice115 and slice89 are only read in this
		// method.
		state.slice9 = state.slice66 ^ state.slice9;
		state.slice66 = state.slice9 & state.slice134;
		state.slice116 = state.slice66 &~ state.slice115;
		state.slice144 = state.slice66 &~ state.slice115;
		state.slice137 = state.slice66 ^ state.slice137;
		// slice66 is reused for slice9 &~ slice134. The next XOR gives slice66 ^ (slice66 &~
		// slice115), which is slice66 & slice115: with slice66 = 1100 and slice115 = 1010, 0100 ^
		// 1100 = 1000.
		state.slice66 = state.slice9 &~ state.slice134;
		state.slice153 = state.slice66 &~ state.slice115;
		state.slice153 = state.slice66 ^ state.slice153;
		state.slice99 = state.slice66 ^ state.slice115;
		state.slice18 = state.slice89 &~ state.slice99;
		state.slice97 = state.slice89 & state.slice99;
		state.slice97 = state.slice137 ^ state.slice97;
		state.slice66 = state.slice66 & state.slice89;
		state.slice66 = state.slice153 ^ state.slice66;
		// slice153 becomes slice134 ^ slice9 and is also XOR-ed into slice151; the following
		// products with slice89 split each candidate into the lanes where slice89 is set and where
		// it is clear.
		state.slice153 = state.slice134 ^ state.slice9;
		state.slice137 = state.slice153 &~ state.slice89;
		state.slice151 = state.slice153 ^ state.slice151;
		state.slice111 = state.slice89 & state.slice151;
		state.slice64 = state.slice89 &~ state.slice151;
		state.slice64 = state.slice9 ^ state.slice64;
		// slice74 = slice134 | slice9, so slice124 = slice74 &~ slice9 is just slice134 &~ slice9.
		// slice164 takes it by XOR from its entry value and is then narrowed to the slice89 lanes.
		state.slice74 = state.slice134 | state.slice9;
		state.slice124 = state.slice74 &~ state.slice9;
		state.slice143 = state.slice89 | state.slice124;
		state.slice143 = state.slice99 ^ state.slice143;
		state.slice164 = state.slice124 ^ state.slice164;
		state.slice124 = state.slice164 & state.slice89;
		state.slice124 = state.slice9 ^ state.slice124;
		state.slice164 = state.slice164 & state.slice89;
		state.slice116 = state.slice74 ^ state.slice116;
		state.slice164 = state.slice116 ^ state.slice164;
		// slice86 is XOR-ed with slice74 and cleared where slice89 is set; it keeps this partial
		// value until slice96 exists, where it is OR-ed with slice96 and finished with slice143.
		state.slice86 = state.slice74 ^ state.slice86;
		state.slice86 = state.slice86 &~ state.slice89;
		state.slice116 = state.slice9 &~ state.slice115;
		state.slice116 = state.slice134 ^ state.slice116;
		state.slice116 = state.slice116 &~ state.slice89;
		state.slice116 = state.slice151 ^ state.slice116;
		// slice151 is reassigned to slice134 &~ slice9; its XOR-built value was last read by
		// slice116 two lines up.
		state.slice151 = state.slice134 &~ state.slice9;
		state.slice144 = state.slice151 ^ state.slice144;
		state.slice18 = state.slice144 ^ state.slice18;
		state.slice144 = state.slice151 &~ state.slice115;
		state.slice144 = state.slice74 ^ state.slice144;
		state.slice111 = state.slice144 ^ state.slice111;
		state.slice137 = state.slice144 ^ state.slice137;
		state.slice151 = state.slice151 &~ state.slice115;
		state.slice151 = state.slice9 ^ state.slice151;
		// slice158 gets its first term here and is completed in two later steps: OR with slice96,
		// then AND with slice63 and XOR with slice18 before it is folded into slice40.
		state.slice158 = state.slice151 ^ state.slice158;
		state.slice151 = state.slice9 ^ state.slice115;
		state.slice151 = state.slice89 | state.slice151;
		state.slice151 = state.slice153 ^ state.slice151;
		// slice94 still holds slice62 &~ slice152 from the start of the block; XOR with slice147
		// and masking with slice54 finish it, slice67 takes it in, and slice94 is then recycled
		// for a slice126/slice30 term.
		state.slice94 = state.slice147 ^ state.slice94;
		state.slice94 = state.slice54 & state.slice94;
		state.slice94 = state.slice96 ^ state.slice94;
		state.slice67 = state.slice94 ^ state.slice67;
		state.slice94 = state.slice126 ^ state.slice30;
		state.slice94 = state.slice94 &~ state.slice38;
		state.slice94 = state.slice126 ^ state.slice94;
		state.slice94 = state.slice6 | state.slice94;
		state.slice126 = state.slice60 &~ state.slice30;
		state.slice65 = state.slice126 ^ state.slice65;
		state.slice65 = state.slice6 | state.slice65;
		state.slice96 = state.slice126 & state.slice38;
		state.slice96 = state.slice163 ^ state.slice96;
		state.slice96 = state.slice6 | state.slice96;
		state.slice96 = state.slice126 ^ state.slice96;
		state.slice96 = state.slice14 & state.slice96;
		state.slice96 = state.slice139 ^ state.slice96;
		// The finished term is XOR-ed with the entry value of slice33 (slice33 is overwritten only
		// later) to form slice96, the pivot of the next stretch, which combines it with slice41,
		// slice57 and slice3, all three only read in this method.
		state.slice96 = state.slice96 ^ state.slice33;
		state.slice164 = state.slice164 &~ state.slice96;
		state.slice164 = state.slice137 ^ state.slice164;
		// slice96 &~ slice41 and slice41 | slice96 are the two base masks here; the terms built
		// from them by AND with slice57 and OR with slice3 are XOR-ed with the entry values of
		// fields such as slice13, slice131, slice150 and slice72.
		state.slice137 = state.slice96 &~ state.slice41;
		state.slice139 = state.slice57 & state.slice137;
		state.slice137 = state.slice137 ^ state.slice57;
		state.slice13 = state.slice137 ^ state.slice13;
		state.slice158 = state.slice158 | state.slice96;
		state.slice137 = state.slice41 | state.slice96;
		state.slice126 = state.slice57 &~ state.slice137;
		state.slice126 = state.slice96 ^ state.slice126;
		state.slice126 = state.slice126 & state.slice3;
		state.slice163 = state.slice57 & state.slice137;
		state.slice147 = state.slice57 &~ state.slice137;
		state.slice153 = state.slice3 &~ state.slice147;
		state.slice153 = state.slice128 ^ state.slice153;
		// slice137 is slice41 | slice96 at this point, so slice137 &~ slice96 is slice41 &~
		// slice96; the entry value of slice128 was read by slice153 just before this overwrite.
		state.slice128 = state.slice137 &~ state.slice96;
		state.slice144 = state.slice137 ^ state.slice57;
		state.slice74 = state.slice3 | state.slice144;
		state.slice131 = state.slice137 ^ state.slice131;
		state.slice126 = state.slice131 ^ state.slice126;
		state.slice131 = state.slice96 & state.slice41;
		state.slice99 = state.slice3 | state.slice131;
		state.slice100 = state.slice131 ^ state.slice57;
		state.slice100 = state.slice100 ^ state.slice3;
		// slice131 is slice96 & slice41, so slice96 &~ slice131 is again slice96 &~ slice41, the
		// value slice137 held before it was reassigned to the OR form.
		state.slice138 = state.slice96 &~ state.slice131;
		state.slice139 = state.slice138 ^ state.slice139;
		state.slice72 = state.slice138 ^ state.slice72;
		state.slice72 = state.slice3 | state.slice72;
		state.slice72 = state.slice57 ^ state.slice72;
		state.slice150 = state.slice138 ^ state.slice150;
		state.slice138 = state.slice3 &~ state.slice150;
		// slice106 = slice41 ^ slice96 supplies the remaining combinations; slice57 & slice106 is
		// written into both slice155 and slice150 so each can be finished along its own path.
		state.slice106 = state.slice41 ^ state.slice96;
		state.slice163 = state.slice106 ^ state.slice163;
		state.slice163 = state.slice3 | state.slice163;
		state.slice155 = state.slice57 & state.slice106;
		state.slice155 = state.slice131 ^ state.slice155;
		state.slice155 = state.slice155 &~ state.slice3;
		state.slice155 = state.slice150 ^ state.slice155;
		state.slice150 = state.slice57 & state.slice106;
		state.slice150 = state.slice128 ^ state.slice150;
		state.slice150 = state.slice3 &~ state.slice150;
		state.slice106 = state.slice57 &~ state.slice106;
		state.slice106 = state.slice137 ^ state.slice106;
		state.slice106 = state.slice3 | state.slice106;
		state.slice106 = state.slice147 ^ state.slice106;
		// slice79 and slice127 take slice96 by XOR; slice127 waits until the slice49 stretch,
		// where it is XOR-ed into slice72.
		state.slice79 = state.slice96 ^ state.slice79;
		state.slice163 = state.slice79 ^ state.slice163;
		state.slice127 = state.slice79 ^ state.slice127;
		// These lines close the slice96-dependent tails of the slice9 stretch: slice124, slice18,
		// slice64 and slice111 are masked against slice96 and XOR-ed with a partner, and none of
		// them is read again until slice63 is known.
		state.slice124 = state.slice96 | state.slice124;
		state.slice124 = state.slice66 ^ state.slice124;
		state.slice66 = state.slice3 &~ state.slice96;
		state.slice66 = state.slice139 ^ state.slice66;
		state.slice18 = state.slice18 &~ state.slice96;
		state.slice18 = state.slice97 ^ state.slice18;
		state.slice64 = state.slice64 &~ state.slice96;
		state.slice64 = state.slice151 ^ state.slice64;
		state.slice151 = state.slice57 &~ state.slice96;
		state.slice151 = state.slice96 ^ state.slice151;
		state.slice150 = state.slice151 ^ state.slice150;
		state.slice151 = state.slice3 | state.slice151;
		state.slice111 = state.slice111 &~ state.slice96;
		state.slice111 = state.slice116 ^ state.slice111;
		state.slice86 = state.slice96 | state.slice86;
		state.slice86 = state.slice143 ^ state.slice86;
		// slice143 is recycled for a slice75/slice30 term; slice71 takes part of it by XOR and
		// slice59 is rebuilt from it, and both are finished further down.
		state.slice143 = state.slice75 &~ state.slice30;
		state.slice143 = state.slice59 ^ state.slice143;
		state.slice59 = state.slice143 & state.slice38;
		state.slice71 = state.slice143 ^ state.slice71;
		state.slice143 = state.slice108 &~ state.slice30;
		state.slice143 = state.slice160 ^ state.slice143;
		state.slice59 = state.slice143 ^ state.slice59;
		state.slice59 = state.slice6 | state.slice59;
		state.slice75 = state.slice75 &~ state.slice30;
		state.slice75 = state.slice108 ^ state.slice75;
		state.slice75 = state.slice75 & state.slice38;
		// slice160 = slice30 ^ slice62 closes the slice162/slice141 and slice87/slice114 terms
		// left open in the first block, and the slice46 gate then yields the value XOR-ed into
		// slice11.
		state.slice160 = state.slice30 ^ state.slice62;
		state.slice162 = state.slice160 ^ state.slice162;
		state.slice141 = state.slice162 ^ state.slice141;
		state.slice87 = state.slice160 ^ state.slice87;
		state.slice114 = state.slice87 ^ state.slice114;
		state.slice114 = state.slice46 &~ state.slice114;
		state.slice114 = state.slice67 ^ state.slice114;
		state.slice11 = state.slice114 ^ state.slice11;
		// slice30 | slice60 is computed here and twice more in this stretch, because each copy is
		// XOR-ed or masked with a different word at once and one field cannot hold them all.
		state.slice114 = state.slice30 | state.slice60;
		state.slice114 = state.slice92 ^ state.slice114;
		state.slice69 = state.slice114 ^ state.slice69;
		state.slice75 = state.slice114 ^ state.slice75;
		state.slice59 = state.slice75 ^ state.slice59;
		state.slice75 = state.slice30 | state.slice60;
		state.slice75 = state.slice22 ^ state.slice75;
		state.slice75 = state.slice75 &~ state.slice38;
		state.slice75 = state.slice6 | state.slice75;
		state.slice75 = state.slice69 ^ state.slice75;
		state.slice75 = state.slice14 &~ state.slice75;
		// slice69 is overwritten with a fresh term; the XOR-built slice69 just above was already
		// consumed by slice75 a few lines earlier.
		state.slice69 = state.slice30 | state.slice108;
		state.slice69 = state.slice38 & state.slice69;
		state.slice69 = state.slice143 ^ state.slice69;
		state.slice94 = state.slice69 ^ state.slice94;
		state.slice78 = state.slice94 ^ state.slice78;
		// slice29 is a lasting word updated by XOR; the next stretch works from the new slice29
		// together with slice45 and the entry values of slice95, slice73, slice113, slice110,
		// slice145, slice85, slice107 and slice120.
		state.slice29 = state.slice78 ^ state.slice29;
		// slice78 is recycled to hold slice45 ^ slice29 and is not read again until the slice53
		// stretch, where it is combined with slice53 and slice37.
		state.slice78 = state.slice45 ^ state.slice29;
		state.slice95 = state.slice29 | state.slice95;
		state.slice95 = state.slice73 ^ state.slice95;
		// slice95 &~ slice121 and slice121 &~ slice95 are complementary masks; with slice95 = 1100
		// and slice121 = 1010 they are 0100 and 0010. Each is XOR-ed with the same slice113 term,
		// one result going into slice34 and the other into slice149.
		state.slice73 = state.slice95 &~ state.slice121;
		state.slice95 = state.slice121 &~ state.slice95;
		state.slice113 = state.slice113 &~ state.slice29;
		state.slice113 = state.slice110 ^ state.slice113;
		state.slice73 = state.slice113 ^ state.slice73;
		state.slice34 = state.slice73 ^ state.slice34;
		state.slice95 = state.slice113 ^ state.slice95;
		state.slice149 = state.slice95 ^ state.slice149;
		// The same two-mask pattern repeats with slice145 and slice121: the slice107 term is
		// XOR-ed with each half, updating slice62 and slice52, so slice62 differs from the value
		// the first block used.
		state.slice145 = state.slice145 &~ state.slice29;
		state.slice145 = state.slice85 ^ state.slice145;
		state.slice85 = state.slice145 &~ state.slice121;
		state.slice145 = state.slice121 &~ state.slice145;
		// These fields keep the lane partitions of slice45 and slice29 (slice45 &~ slice29,
		// slice45 & slice29, slice29 &~ slice45) for the slice53 stretch; slice113 and slice73
		// both get slice95 &~ slice37 so they can be finished on separate paths.
		state.slice95 = state.slice45 &~ state.slice29;
		state.slice113 = state.slice95 &~ state.slice37;
		state.slice73 = state.slice95 &~ state.slice37;
		state.slice110 = state.slice45 & state.slice29;
		state.slice94 = state.slice29 &~ state.slice110;
		state.slice69 = state.slice37 | state.slice94;
		// (slice29 | slice45) &~ slice29 leaves only lanes where slice45 is set and slice29 is
		// clear: with slice29 = 1100 and slice45 = 1010 it is 1110 &~ 1100 = 0010.
		state.slice143 = state.slice29 | state.slice45;
		state.slice143 = state.slice143 &~ state.slice29;
		state.slice107 = state.slice29 | state.slice107;
		state.slice107 = state.slice120 ^ state.slice107;
		state.slice85 = state.slice107 ^ state.slice85;
		state.slice62 = state.slice85 ^ state.slice62;
		state.slice145 = state.slice107 ^ state.slice145;
		state.slice52 = state.slice145 ^ state.slice52;
		state.slice145 = state.slice29 &~ state.slice45;
		// slice122 is XOR-ed with slice30, and the result passes the slice38 and slice46 gates
		// into slice61, which then drives the stretch built on slice15, slice23, slice31 and
		// slice7, four words only read in this method.
		state.slice122 = state.slice30 ^ state.slice122;
		state.slice68 = state.slice122 ^ state.slice68;
		state.slice68 = state.slice68 &~ state.slice38;
		state.slice68 = state.slice152 ^ state.slice68;
		state.slice68 = state.slice46 & state.slice68;
		state.slice68 = state.slice141 ^ state.slice68;
		state.slice61 = state.slice68 ^ state.slice61;
		state.slice68 = state.slice31 | state.slice61;
		state.slice141 = state.slice15 &~ state.slice61;
		state.slice152 = state.slice15 &~ state.slice61;
		state.slice122 = state.slice15 & state.slice61;
		state.slice122 = state.slice31 &~ state.slice122;
		state.slice133 = state.slice61 ^ state.slice133;
		// slice107 = slice61 &~ slice23 and slice120 = slice61 &~ slice107, which equals slice61 &
		// slice23; with slice61 = 1100 and slice23 = 1010 these are 0100 and 1000.
		state.slice107 = state.slice61 &~ state.slice23;
		state.slice85 = state.slice15 & state.slice107;
		state.slice120 = state.slice61 &~ state.slice107;
		state.slice114 = state.slice31 &~ state.slice120;
		state.slice92 = state.slice15 &~ state.slice107;
		state.slice92 = state.slice107 ^ state.slice92;
		state.slice67 = state.slice61 & state.slice23;
		state.slice87 = state.slice67 ^ state.slice15;
		state.slice68 = state.slice87 ^ state.slice68;
		state.slice87 = state.slice87 & state.slice31;
		// slice15 & slice61 and slice15 &~ slice61 are computed afresh into slice160, slice162,
		// slice140, slice107 and slice139, because each starts its own chain of masks and the
		// fields holding earlier copies have already been changed.
		state.slice160 = state.slice15 & state.slice61;
		state.slice162 = state.slice15 &~ state.slice61;
		state.slice162 = state.slice162 & state.slice31;
		state.slice162 = state.slice140 ^ state.slice162;
		// slice7 is combined with nearly every finished term of this stretch by AND or AND-NOT;
		// both forms give a subset of slice7, so a term contributes only in lanes where slice7 is
		// set.
		state.slice162 = state.slice7 &~ state.slice162;
		state.slice140 = state.slice15 &~ state.slice61;
		state.slice140 = state.slice107 ^ state.slice140;
		state.slice107 = state.slice15 & state.slice61;
		state.slice107 = state.slice67 ^ state.slice107;
		state.slice116 = state.slice107 & state.slice31;
		// (slice107 &~ slice31) ^ slice107 is slice107 & slice31, the same value slice116 got one
		// line earlier; slice97 keeps its own copy because it is then masked by slice7 and OR-ed
		// with slice39.
		state.slice97 = state.slice107 &~ state.slice31;
		state.slice97 = state.slice107 ^ state.slice97;
		state.slice97 = state.slice7 & state.slice97;
		state.slice97 = state.slice39 | state.slice97;
		state.slice107 = state.slice15 & state.slice61;
		state.slice139 = state.slice15 &~ state.slice61;
		state.slice139 = state.slice67 ^ state.slice139;
		state.slice139 = state.slice139 & state.slice31;
		state.slice139 = state.slice133 ^ state.slice139;
		state.slice139 = state.slice7 & state.slice139;
		// slice133 = slice23 ^ slice61 is reused for slice107, slice67, slice141 and slice87; the
		// slice87 branch ends in an XOR into slice136.
		state.slice133 = state.slice23 ^ state.slice61;
		state.slice107 = state.slice133 ^ state.slice107;
		state.slice107 = state.slice107 &~ state.slice31;
		state.slice107 = state.slice140 ^ state.slice107;
		state.slice67 = state.slice15 &~ state.slice133;
		state.slice67 = state.slice67 & state.slice31;
		state.slice141 = state.slice133 ^ state.slice141;
		state.slice116 = state.slice141 ^ state.slice116;
		state.slice116 = state.slice7 & state.slice116;
		state.slice116 = state.slice68 ^ state.slice116;
		state.slice87 = state.slice133 ^ state.slice87;
		state.slice136 = state.slice87 ^ state.slice136;
		// slice87 is recycled for slice61 &~ slice110, where slice110 is slice45 & slice29 from
		// the previous stretch; it gets its XOR partner only in the slice53 stretch.
		state.slice87 = state.slice61 &~ state.slice110;
		state.slice133 = state.slice23 &~ state.slice61;
		state.slice68 = state.slice31 &~ state.slice133;
		state.slice68 = state.slice140 ^ state.slice68;
		state.slice68 = state.slice7 & state.slice68;
		state.slice152 = state.slice133 ^ state.slice152;
		state.slice140 = state.slice31 &~ state.slice152;
		state.slice140 = state.slice120 ^ state.slice140;
		state.slice68 = state.slice140 ^ state.slice68;
		// x &~ slice39 keeps x only in lanes where slice39 is clear; the gated value is XOR-ed
		// with slice116 and folded into slice50.
		state.slice68 = state.slice68 &~ state.slice39;
		state.slice68 = state.slice116 ^ state.slice68;
		state.slice50 = state.slice68 ^ state.slice50;
		state.slice152 = state.slice31 &~ state.slice152;
		state.slice152 = state.slice92 ^ state.slice152;
		state.slice162 = state.slice152 ^ state.slice162;
		// slice133 is now slice23 &~ slice61, so slice133 | slice61 is slice23 | slice61. It
		// closes slice160 and slice85, which lead to the slice28 XOR on slice122 and to the update
		// of slice54.
		state.slice152 = state.slice133 | state.slice61;
		state.slice160 = state.slice152 ^ state.slice160;
		state.slice122 = state.slice160 ^ state.slice122;
		state.slice122 = state.slice7 & state.slice122;
		state.slice122 = state.slice114 ^ state.slice122;
		state.slice122 = state.slice122 | state.slice39;
		state.slice122 = state.slice136 ^ state.slice122;
		state.slice122 = state.slice122 ^ state.slice28;
		state.slice85 = state.slice152 ^ state.slice85;
		state.slice67 = state.slice85 ^ state.slice67;
		state.slice139 = state.slice67 ^ state.slice139;
		state.slice139 = state.slice139 &~ state.slice39;
		state.slice139 = state.slice162 ^ state.slice139;
		state.slice54 = state.slice139 ^ state.slice54;
		// (slice15 & slice133) ^ slice133 equals slice133 &~ slice15; the resulting term reaches
		// slice32 through slice97 and is the last result of the slice61 stretch.
		state.slice139 = state.slice15 & state.slice133;
		state.slice139 = state.slice133 ^ state.slice139;
		state.slice139 = state.slice7 &~ state.slice139;
		state.slice139 = state.slice107 ^ state.slice139;
		state.slice97 = state.slice139 ^ state.slice97;
		state.slice32 = state.slice97 ^ state.slice32;
		// slice108 is built from its entry value and slice60, gated by slice38 and slice6 and
		// combined with slice71; through slice75 it updates slice55, which then clears slice48
		// where it is set and turns slice91 into slice55 &~ slice91.
		state.slice108 = state.slice108 &~ state.slice30;
		state.slice108 = state.slice60 ^ state.slice108;
		state.slice108 = state.slice108 & state.slice38;
		state.slice108 = state.slice6 | state.slice108;
		state.slice108 = state.slice71 ^ state.slice108;
		state.slice75 = state.slice108 ^ state.slice75;
		state.slice55 = state.slice75 ^ state.slice55;
		state.slice48 = state.slice48 &~ state.slice55;
		state.slice91 = state.slice55 &~ state.slice91;
		// slice65 still holds the slice126/slice6 term from the slice96 stretch; it is finished
		// here with slice14 and slice59 and XOR-ed into slice51, which drives the next stretch
		// with slice5 and slice27, both only read in this method.
		state.slice75 = state.slice30 | state.slice60;
		state.slice75 = state.slice38 &~ state.slice75;
		state.slice65 = state.slice75 ^ state.slice65;
		state.slice65 = state.slice14 & state.slice65;
		state.slice65 = state.slice59 ^ state.slice65;
		state.slice51 = state.slice65 ^ state.slice51;
		state.slice142 = state.slice51 ^ state.slice142;
		// slice5 | slice51 is OR-ed with slice27 twice: one copy is widened further by slice121
		// into slice59, the other stays in slice65, and each is finished below with a different
		// partner.
		state.slice65 = state.slice5 | state.slice51;
		state.slice59 = state.slice27 | state.slice65;
		state.slice59 = state.slice121 | state.slice59;
		state.slice65 = state.slice27 | state.slice65;
		// slice75 = slice51 &~ slice5, so slice139 = slice51 &~ slice75 is slice51 & slice5: with
		// slice51 = 1100 and slice5 = 1010, slice75 = 0100 and slice139 = 1000.
		state.slice75 = state.slice51 &~ state.slice5;
		state.slice108 = state.slice75 &~ state.slice27;
		state.slice71 = state.slice75 &~ state.slice121;
		state.slice97 = state.slice75 ^ state.slice27;
		state.slice97 = state.slice97 ^ state.slice121;
		state.slice139 = state.slice51 &~ state.slice75;
		state.slice107 = state.slice121 | state.slice139;
		state.slice107 = state.slice51 ^ state.slice107;
		state.slice133 = state.slice139 ^ state.slice27;
		state.slice133 = state.slice133 &~ state.slice121;
		state.slice133 = state.slice157 ^ state.slice133;
		state.slice65 = state.slice139 ^ state.slice65;
		state.slice65 = state.slice65 &~ state.slice121;
		state.slice65 = state.slice51 ^ state.slice65;
		state.slice139 = state.slice75 &~ state.slice27;
		// slice76 takes its slice27/slice75 term here; it was cleared against slice121 at the
		// start and is finished only after slice35 is known.
		state.slice157 = state.slice27 | state.slice75;
		state.slice76 = state.slice157 ^ state.slice76;
		state.slice157 = state.slice51 &~ state.slice27;
		state.slice162 = state.slice51 & state.slice5;
		state.slice67 = state.slice5 ^ state.slice51;
		state.slice85 = state.slice67 &~ state.slice27;
		state.slice85 = state.slice162 ^ state.slice85;
		// slice161, OR-ed with slice121 early on, receives its XOR term here and is finished once
		// slice35 and slice43 exist.
		state.slice161 = state.slice85 ^ state.slice161;
		state.slice85 = state.slice67 &~ state.slice27;
		state.slice85 = state.slice75 ^ state.slice85;
		state.slice157 = state.slice67 ^ state.slice157;
		state.slice157 = state.slice121 | state.slice157;
		// slice75 becomes slice5 &~ slice51, the mirror of its previous value, so slice75 |
		// slice51 below is slice5 | slice51.
		state.slice75 = state.slice5 &~ state.slice51;
		state.slice162 = state.slice27 | state.slice75;
		state.slice162 = state.slice67 ^ state.slice162;
		state.slice157 = state.slice162 ^ state.slice157;
		state.slice162 = state.slice27 | state.slice75;
		state.slice162 = state.slice5 ^ state.slice162;
		state.slice152 = state.slice121 | state.slice162;
		state.slice71 = state.slice162 ^ state.slice71;
		// slice162 &~ slice27 is computed three times into slice136, each copy taking a different
		// partner before the copies are merged into slice130, slice59, slice152 and finally
		// slice136 itself.
		state.slice162 = state.slice75 | state.slice51;
		state.slice136 = state.slice162 &~ state.slice27;
		state.slice130 = state.slice136 ^ state.slice130;
		state.slice59 = state.slice136 ^ state.slice59;
		state.slice136 = state.slice162 &~ state.slice27;
		state.slice136 = state.slice51 ^ state.slice136;
		state.slice152 = state.slice136 ^ state.slice152;
		state.slice136 = state.slice162 &~ state.slice27;
		state.slice136 = state.slice67 ^ state.slice136;
		state.slice136 = state.slice121 | state.slice136;
		state.slice139 = state.slice162 ^ state.slice139;
		state.slice136 = state.slice139 ^ state.slice136;
		state.slice139 = state.slice75 &~ state.slice27;
		state.slice139 = state.slice67 ^ state.slice139;
		state.slice139 = state.slice121 | state.slice139;
		state.slice139 = state.slice142 ^ state.slice139;
		state.slice108 = state.slice75 ^ state.slice108;
		state.slice108 = state.slice108 ^ state.slice121;
		// A separate chain starts from the entry values of slice1, slice17, slice25, slice33,
		// slice80, slice63 and slice103, all later reused as scratch; its result goes into
		// slice12, which drives the next stretch with slice4, slice101, slice36, slice112 and
		// slice146.
		state.slice1 = state.slice17 &~ state.slice1;
		state.slice25 = state.slice1 &~ state.slice25;
		state.slice25 = state.slice33 &~ state.slice25;
		state.slice80 = state.slice25 ^ state.slice80;
		state.slice80 = state.slice80 | state.slice63;
		state.slice80 = state.slice103 ^ state.slice80;
		state.slice12 = state.slice80 ^ state.slice12;
		// slice12 is split against each partner with AND and AND-NOT, slice36 and slice28 gate the
		// pieces, and the entry values of slice20, slice70, slice98, slice104 and slice129 are
		// XOR-ed in before those fields are reused.
		state.slice80 = state.slice12 &~ state.slice101;
		state.slice80 = state.slice80 &~ state.slice36;
		state.slice103 = state.slice12 & state.slice4;
		state.slice103 = state.slice20 ^ state.slice103;
		state.slice25 = state.slice4 ^ state.slice12;
		state.slice33 = state.slice12 &~ state.slice112;
		state.slice33 = state.slice112 ^ state.slice33;
		state.slice33 = state.slice33 | state.slice36;
		state.slice1 = state.slice12 & state.slice4;
		state.slice1 = state.slice70 ^ state.slice1;
		state.slice70 = state.slice12 &~ state.slice146;
		state.slice70 = state.slice112 ^ state.slice70;
		state.slice17 = state.slice70 | state.slice36;
		state.slice17 = state.slice25 ^ state.slice17;
		state.slice70 = state.slice70 | state.slice36;
		state.slice70 = state.slice1 ^ state.slice70;
		state.slice70 = state.slice28 | state.slice70;
		state.slice1 = state.slice12 &~ state.slice20;
		state.slice1 = state.slice98 ^ state.slice1;
		state.slice33 = state.slice1 ^ state.slice33;
		state.slice104 = state.slice12 & state.slice104;
		state.slice104 = state.slice36 | state.slice104;
		state.slice1 = state.slice12 &~ state.slice4;
		state.slice1 = state.slice146 ^ state.slice1;
		state.slice104 = state.slice1 ^ state.slice104;
		state.slice70 = state.slice104 ^ state.slice70;
		state.slice129 = state.slice12 &~ state.slice129;
		state.slice129 = state.slice101 ^ state.slice129;
		state.slice80 = state.slice129 ^ state.slice80;
		state.slice129 = state.slice12 &~ state.slice146;
		state.slice129 = state.slice129 &~ state.slice36;
		state.slice129 = state.slice103 ^ state.slice129;
		state.slice129 = state.slice129 &~ state.slice28;
		state.slice129 = state.slice17 ^ state.slice129;
		state.slice146 = state.slice12 & state.slice146;
		state.slice146 = state.slice112 ^ state.slice146;
		state.slice77 = state.slice146 ^ state.slice77;
		state.slice77 = state.slice28 | state.slice77;
		state.slice77 = state.slice33 ^ state.slice77;
		// slice58 is still its entry value; slice58 &~ slice77 keeps slice58 only in lanes where
		// slice77 is clear, and XOR with slice70 gives the value folded into slice63, the pivot of
		// the stretch built on slice31, slice39, slice55 and slice47.
		state.slice33 = state.slice58 &~ state.slice77;
		state.slice33 = state.slice70 ^ state.slice33;
		state.slice63 = state.slice33 ^ state.slice63;
		// slice33 is recycled as slice31 &~ slice63, and slice101 = slice31 &~ slice33 is slice31
		// & slice63: with slice31 = 1100 and slice63 = 1010 these are 0100 and 1000.
		state.slice33 = state.slice31 &~ state.slice63;
		state.slice112 = state.slice39 &~ state.slice33;
		state.slice17 = state.slice33 ^ state.slice39;
		state.slice17 = state.slice17 &~ state.slice55;
		state.slice103 = state.slice39 & state.slice33;
		state.slice103 = state.slice103 &~ state.slice55;
		state.slice103 = state.slice33 ^ state.slice103;
		state.slice101 = state.slice31 &~ state.slice33;
		state.slice104 = state.slice39 &~ state.slice101;
		state.slice104 = state.slice101 ^ state.slice104;
		state.slice101 = state.slice39 &~ state.slice101;
		state.slice101 = state.slice55 | state.slice101;
		state.slice1 = state.slice39 &~ state.slice33;
		// slice98 = slice63 ^ slice31 feeds differently masked copies in slice25, slice142,
		// slice67 and slice112 before slice98 is reassigned from itself, so those reads have to
		// come first.
		state.slice98 = state.slice63 ^ state.slice31;
		state.slice25 = state.slice39 & state.slice98;
		state.slice25 = state.slice33 ^ state.slice25;
		state.slice142 = state.slice39 & state.slice98;
		state.slice67 = state.slice98 ^ state.slice39;
		state.slice67 = state.slice67 &~ state.slice55;
		state.slice112 = state.slice98 ^ state.slice112;
		state.slice101 = state.slice112 ^ state.slice101;
		state.slice98 = state.slice39 &~ state.slice98;
		state.slice98 = state.slice33 ^ state.slice98;
		// slice48, cleared against slice55 earlier, is XOR-ed with this term and narrowed with
		// slice47; slice17 completes it, and it is then the XOR base for slice124.
		state.slice48 = state.slice98 ^ state.slice48;
		state.slice48 = state.slice47 &~ state.slice48;
		state.slice98 = state.slice63 & state.slice31;
		state.slice98 = state.slice39 & state.slice98;
		state.slice98 = state.slice31 ^ state.slice98;
		state.slice98 = state.slice55 | state.slice98;
		state.slice33 = state.slice39 &~ state.slice63;
		state.slice98 = state.slice33 ^ state.slice98;
		// slice63 closes the terms left pending in the slice9 stretch: slice124 and slice164 are
		// masked against it and XOR-ed into slice12 and slice30, so slice30 changes only after the
		// blocks that used its earlier value.
		state.slice124 = state.slice63 &~ state.slice124;
		state.slice124 = state.slice64 ^ state.slice124;
		state.slice12 = state.slice124 ^ state.slice12;
		state.slice164 = state.slice164 &~ state.slice63;
		state.slice164 = state.slice86 ^ state.slice164;
		state.slice30 = state.slice164 ^ state.slice30;
		state.slice164 = state.slice63 | state.slice31;
		state.slice118 = state.slice164 ^ state.slice118;
		state.slice124 = state.slice55 &~ state.slice118;
		state.slice124 = state.slice104 ^ state.slice124;
		state.slice124 = state.slice47 &~ state.slice124;
		state.slice118 = state.slice55 | state.slice118;
		state.slice64 = state.slice55 &~ state.slice164;
		state.slice64 = state.slice112 ^ state.slice64;
		state.slice64 = state.slice47 & state.slice64;
		state.slice112 = state.slice39 & state.slice63;
		state.slice111 = state.slice63 &~ state.slice111;
		state.slice111 = state.slice86 ^ state.slice111;
		// slice26 is updated by XOR and paired with slice34 into masks used later with slice105
		// and slice2; slice114 = slice26 | (slice34 &~ slice26) and slice92 both equal slice26 |
		// slice34.
		state.slice26 = state.slice111 ^ state.slice26;
		state.slice111 = state.slice50 & state.slice26;
		state.slice86 = state.slice34 ^ state.slice26;
		state.slice33 = state.slice34 & state.slice26;
		state.slice162 = state.slice34 &~ state.slice26;
		state.slice114 = state.slice26 | state.slice162;
		state.slice160 = state.slice26 &~ state.slice34;
		state.slice92 = state.slice26 | state.slice34;
		state.slice68 = state.slice39 &~ state.slice63;
		state.slice68 = state.slice63 ^ state.slice68;
		state.slice116 = state.slice68 &~ state.slice55;
		state.slice158 = state.slice63 & state.slice158;
		state.slice158 = state.slice18 ^ state.slice158;
		state.slice40 = state.slice158 ^ state.slice40;
		state.slice123 = state.slice63 ^ state.slice123;
		state.slice91 = state.slice123 ^ state.slice91;
		state.slice67 = state.slice123 ^ state.slice67;
		state.slice67 = state.slice47 & state.slice67;
		state.slice67 = state.slice91 ^ state.slice67;
		state.slice91 = state.slice63 &~ state.slice31;
		state.slice142 = state.slice91 ^ state.slice142;
		state.slice17 = state.slice142 ^ state.slice17;
		state.slice48 = state.slice17 ^ state.slice48;
		state.slice125 = state.slice91 ^ state.slice125;
		state.slice125 = state.slice125 &~ state.slice55;
		state.slice125 = state.slice25 ^ state.slice125;
		state.slice125 = state.slice47 & state.slice125;
		state.slice125 = state.slice103 ^ state.slice125;
		// slice89 gates this stretch with OR and AND-NOT: slice89 | x is set and x &~ slice89 is
		// clear in every lane where slice89 is set, so those lanes do not depend on x.
		state.slice125 = state.slice89 | state.slice125;
		state.slice112 = state.slice91 ^ state.slice112;
		state.slice112 = state.slice47 &~ state.slice112;
		state.slice112 = state.slice101 ^ state.slice112;
		state.slice125 = state.slice112 ^ state.slice125;
		state.slice8 = state.slice125 ^ state.slice8;
		// (slice39 & slice91) ^ slice91 is slice91 &~ slice39, where slice91 is slice63 &~ slice31
		// from a few lines up.
		state.slice125 = state.slice39 & state.slice91;
		state.slice125 = state.slice91 ^ state.slice125;
		state.slice125 = state.slice125 &~ state.slice55;
		state.slice125 = state.slice164 ^ state.slice125;
		state.slice124 = state.slice125 ^ state.slice124;
		state.slice124 = state.slice124 &~ state.slice89;
		state.slice124 = state.slice48 ^ state.slice124;
		// The XOR uses the entry value of slice58, which is overwritten only in the slice35
		// stretch.
		state.slice124 = state.slice124 ^ state.slice58;
		state.slice1 = state.slice91 ^ state.slice1;
		state.slice116 = state.slice1 ^ state.slice116;
		state.slice64 = state.slice116 ^ state.slice64;
		state.slice91 = state.slice31 | state.slice91;
		state.slice116 = state.slice91 ^ state.slice39;
		state.slice116 = state.slice116 &~ state.slice55;
		state.slice116 = state.slice68 ^ state.slice116;
		state.slice116 = state.slice47 &~ state.slice116;
		state.slice116 = state.slice98 ^ state.slice116;
		state.slice116 = state.slice89 | state.slice116;
		state.slice116 = state.slice67 ^ state.slice116;
		// slice60 is updated by XOR; (slice30 | slice60) ^ slice60 is slice30 &~ slice60, and
		// slice60 &~ slice30 is written into three fields so that each can take its own partner
		// later.
		state.slice60 = state.slice116 ^ state.slice60;
		state.slice116 = state.slice30 | state.slice60;
		state.slice116 = state.slice60 ^ state.slice116;
		state.slice67 = state.slice60 &~ state.slice30;
		state.slice98 = state.slice60 &~ state.slice122;
		state.slice68 = state.slice60 &~ state.slice30;
		state.slice1 = state.slice30 | state.slice60;
		state.slice48 = state.slice60 &~ state.slice30;
		state.slice91 = state.slice39 & state.slice91;
		state.slice91 = state.slice164 ^ state.slice91;
		state.slice118 = state.slice91 ^ state.slice118;
		state.slice118 = state.slice47 & state.slice118;
		state.slice91 = state.slice55 | state.slice91;
		state.slice91 = state.slice104 ^ state.slice91;
		state.slice118 = state.slice91 ^ state.slice118;
		state.slice118 = state.slice118 &~ state.slice89;
		state.slice118 = state.slice64 ^ state.slice118;
		// slice10 takes the last term of this stretch; it was read as an entry value in the second
		// chain at the top and serves as a gate again in the slice105 stretch.
		state.slice10 = state.slice118 ^ state.slice10;
		// slice77 still holds the slice33/slice28 combination from the slice12 stretch; masking
		// against slice58 and XOR with slice70 give the value folded into slice53, the pivot of
		// the next stretch.
		state.slice77 = state.slice77 &~ state.slice58;
		state.slice77 = state.slice70 ^ state.slice77;
		state.slice53 = state.slice77 ^ state.slice53;
		// Most terms here are slice53 ANDed with one of the slice45/slice29 partitions stored
		// earlier (slice110, slice145, slice94, slice95), then gated by slice37 and slice61 before
		// slice7 is applied.
		state.slice77 = state.slice29 ^ state.slice53;
		state.slice77 = state.slice77 &~ state.slice37;
		state.slice70 = state.slice53 & state.slice110;
		state.slice70 = state.slice70 &~ state.slice37;
		state.slice118 = state.slice53 & state.slice145;
		state.slice118 = state.slice78 ^ state.slice118;
		state.slice118 = state.slice118 &~ state.slice37;
		state.slice64 = state.slice53 & state.slice78;
		state.slice64 = state.slice78 ^ state.slice64;
		state.slice91 = state.slice53 &~ state.slice29;
		state.slice91 = state.slice91 & state.slice37;
		state.slice104 = state.slice53 &~ state.slice45;
		state.slice113 = state.slice104 ^ state.slice113;
		state.slice113 = state.slice61 & state.slice113;
		state.slice104 = state.slice53 &~ state.slice45;
		state.slice104 = state.slice94 ^ state.slice104;
		state.slice118 = state.slice104 ^ state.slice118;
		state.slice113 = state.slice118 ^ state.slice113;
		state.slice113 = state.slice113 | state.slice7;
		state.slice118 = state.slice95 ^ state.slice53;
		state.slice118 = state.slice118 ^ state.slice37;
		state.slice104 = state.slice53 &~ state.slice29;
		state.slice104 = state.slice29 ^ state.slice104;
		state.slice164 = state.slice104 &~ state.slice37;
		state.slice164 = state.slice78 ^ state.slice164;
		state.slice104 = state.slice37 | state.slice104;
		state.slice104 = state.slice53 ^ state.slice104;
		state.slice104 = state.slice61 & state.slice104;
		state.slice104 = state.slice164 ^ state.slice104;
		state.slice113 = state.slice104 ^ state.slice113;
		// slice2 is updated by XOR and split against slice149, slice162, slice86 and slice160;
		// slice2 &~ slice149 goes into three fields, and the third turns into slice2 & slice149
		// after XOR with slice2.
		state.slice2 = state.slice113 ^ state.slice2;
		state.slice113 = state.slice2 &~ state.slice149;
		state.slice104 = state.slice2 &~ state.slice149;
		state.slice164 = state.slice162 & state.slice2;
		state.slice164 = state.slice10 | state.slice164;
		state.slice125 = state.slice2 &~ state.slice149;
		state.slice125 = state.slice2 ^ state.slice125;
		state.slice112 = state.slice86 &~ state.slice2;
		state.slice101 = state.slice2 &~ state.slice160;
		state.slice101 = state.slice101 &~ state.slice10;
		state.slice103 = state.slice53 &~ state.slice29;
		state.slice103 = state.slice110 ^ state.slice103;
		state.slice73 = state.slice103 ^ state.slice73;
		state.slice73 = state.slice61 & state.slice73;
		state.slice103 = state.slice53 & state.slice110;
		state.slice103 = state.slice78 ^ state.slice103;
		state.slice25 = state.slice53 & state.slice45;
		state.slice91 = state.slice25 ^ state.slice91;
		state.slice91 = state.slice61 & state.slice91;
		state.slice91 = state.slice70 ^ state.slice91;
		state.slice91 = state.slice7 | state.slice91;
		state.slice25 = state.slice37 | state.slice25;
		state.slice25 = state.slice64 ^ state.slice25;
		state.slice73 = state.slice25 ^ state.slice73;
		// slice95 still holds slice45 &~ slice29 and slice69 still holds slice37 | slice94 from
		// the slice29 stretch; both are finished here against slice53 and slice61.
		state.slice95 = state.slice53 & state.slice95;
		state.slice95 = state.slice29 ^ state.slice95;
		state.slice69 = state.slice95 ^ state.slice69;
		state.slice69 = state.slice61 &~ state.slice69;
		state.slice145 = state.slice145 ^ state.slice53;
		state.slice95 = state.slice53 &~ state.slice110;
		state.slice95 = state.slice143 ^ state.slice95;
		state.slice95 = state.slice37 &~ state.slice95;
		state.slice95 = state.slice103 ^ state.slice95;
		state.slice87 = state.slice95 ^ state.slice87;
		state.slice91 = state.slice87 ^ state.slice91;
		// slice4 is updated by XOR; the lines after it form the lane partitions of slice4 and
		// slice26 and gate each of them with slice50.
		state.slice4 = state.slice91 ^ state.slice4;
		state.slice91 = state.slice12 & state.slice4;
		state.slice87 = state.slice4 & state.slice26;
		state.slice95 = state.slice50 & state.slice87;
		state.slice111 = state.slice87 ^ state.slice111;
		// slice143 = slice4 &~ slice26, so slice4 &~ slice143 is slice4 & slice26, the value
		// slice87 already holds; slice50 & slice143 goes into four fields because each then takes
		// a different XOR partner or none.
		state.slice143 = state.slice4 &~ state.slice26;
		state.slice25 = state.slice4 &~ state.slice143;
		state.slice64 = state.slice50 &~ state.slice25;
		state.slice70 = state.slice50 &~ state.slice143;
		state.slice17 = state.slice50 & state.slice143;
		state.slice142 = state.slice50 & state.slice143;
		state.slice123 = state.slice50 & state.slice143;
		state.slice123 = state.slice26 ^ state.slice123;
		state.slice95 = state.slice143 ^ state.slice95;
		state.slice158 = state.slice50 & state.slice143;
		state.slice143 = state.slice50 &~ state.slice143;
		state.slice143 = state.slice26 ^ state.slice143;
		// (slice50 &~ slice4) ^ slice4 is slice50 | slice4: with slice50 = 1100 and slice4 = 1010
		// it is 0100 ^ 1010 = 1110.
		state.slice18 = state.slice50 &~ state.slice4;
		state.slice18 = state.slice4 ^ state.slice18;
		state.slice140 = state.slice26 ^ state.slice4;
		state.slice70 = state.slice140 ^ state.slice70;
		state.slice120 = state.slice50 &~ state.slice140;
		state.slice120 = state.slice87 ^ state.slice120;
		state.slice87 = state.slice50 & state.slice140;
		state.slice87 = state.slice25 ^ state.slice87;
		state.slice25 = state.slice26 | state.slice4;
		state.slice158 = state.slice25 ^ state.slice158;
		state.slice64 = state.slice25 ^ state.slice64;
		state.slice141 = state.slice50 &~ state.slice4;
		state.slice141 = state.slice140 ^ state.slice141;
		state.slice79 = state.slice50 &~ state.slice4;
		state.slice79 = state.slice25 ^ state.slice79;
		state.slice25 = state.slice26 &~ state.slice4;
		state.slice147 = state.slice50 & state.slice25;
		state.slice142 = state.slice25 ^ state.slice142;
		state.slice137 = state.slice25 | state.slice4;
		state.slice128 = state.slice50 & state.slice137;
		state.slice128 = state.slice140 ^ state.slice128;
		state.slice131 = state.slice50 & state.slice137;
		state.slice131 = state.slice26 ^ state.slice131;
		// slice154 and slice94 close the remaining slice53 terms; through slice7 and slice61 they
		// update slice16 and slice22, which are then split against slice32 and slice60.
		state.slice154 = state.slice53 &~ state.slice94;
		state.slice154 = state.slice78 ^ state.slice154;
		state.slice154 = state.slice37 | state.slice154;
		state.slice154 = state.slice103 ^ state.slice154;
		state.slice69 = state.slice154 ^ state.slice69;
		state.slice69 = state.slice69 &~ state.slice7;
		state.slice69 = state.slice73 ^ state.slice69;
		state.slice16 = state.slice69 ^ state.slice16;
		// (slice16 &~ slice32) ^ slice32 equals slice16 | slice32; slice73 and slice154 keep the
		// AND-NOT and XOR forms until the new slice0 masks them.
		state.slice69 = state.slice16 &~ state.slice32;
		state.slice69 = state.slice32 ^ state.slice69;
		state.slice73 = state.slice16 &~ state.slice32;
		state.slice154 = state.slice32 ^ state.slice16;
		state.slice103 = state.slice16 & state.slice32;
		state.slice94 = state.slice53 &~ state.slice94;
		state.slice94 = state.slice110 ^ state.slice94;
		state.slice77 = state.slice94 ^ state.slice77;
		state.slice94 = state.slice61 &~ state.slice77;
		state.slice94 = state.slice118 ^ state.slice94;
		state.slice77 = state.slice61 & state.slice77;
		state.slice118 = state.slice45 ^ state.slice53;
		state.slice118 = state.slice118 &~ state.slice37;
		state.slice118 = state.slice145 ^ state.slice118;
		state.slice77 = state.slice118 ^ state.slice77;
		state.slice77 = state.slice77 &~ state.slice7;
		state.slice77 = state.slice94 ^ state.slice77;
		state.slice22 = state.slice77 ^ state.slice22;
		// slice60 and slice22 are combined with slice30 into masks held in slice145, slice110,
		// slice132, slice81, slice102, slice56, slice119 and slice77; slice77 is reassigned three
		// times, so each value has to be read before the next write.
		state.slice77 = state.slice60 | state.slice22;
		state.slice48 = state.slice77 ^ state.slice48;
		state.slice94 = state.slice77 &~ state.slice60;
		state.slice94 = state.slice30 | state.slice94;
		state.slice118 = state.slice22 & state.slice60;
		state.slice145 = state.slice30 | state.slice118;
		state.slice145 = state.slice77 ^ state.slice145;
		state.slice110 = state.slice30 | state.slice118;
		state.slice78 = state.slice60 &~ state.slice118;
		state.slice132 = state.slice78 ^ state.slice30;
		state.slice68 = state.slice22 ^ state.slice68;
		state.slice82 = state.slice22 ^ state.slice60;
		state.slice81 = state.slice30 | state.slice82;
		state.slice81 = state.slice118 ^ state.slice81;
		state.slice102 = state.slice82 &~ state.slice30;
		state.slice102 = state.slice77 ^ state.slice102;
		// (slice22 &~ slice60) &~ slice30 is written into slice56, slice119 and slice77; only
		// slice56 and slice77 get a further partner here.
		state.slice77 = state.slice22 &~ state.slice60;
		state.slice110 = state.slice77 ^ state.slice110;
		state.slice56 = state.slice77 &~ state.slice30;
		state.slice56 = state.slice60 ^ state.slice56;
		state.slice119 = state.slice77 &~ state.slice30;
		state.slice77 = state.slice77 &~ state.slice30;
		state.slice77 = state.slice82 ^ state.slice77;
		// slice88 takes slice146 from the slice12 stretch by XOR and is combined with slice28 and
		// slice80; together with slice129 it forms the value folded into slice49, and slice88 is
		// read once more when slice58 is finished.
		state.slice88 = state.slice146 ^ state.slice88;
		state.slice88 = state.slice28 | state.slice88;
		state.slice88 = state.slice80 ^ state.slice88;
		state.slice80 = state.slice58 &~ state.slice88;
		state.slice80 = state.slice129 ^ state.slice80;
		state.slice49 = state.slice80 ^ state.slice49;
		// slice49 gates the pending terms of the slice96 stretch with OR and AND-NOT, slice134
		// gates them again, and the sums update slice14, slice0, slice36 and slice105.
		state.slice138 = state.slice49 | state.slice138;
		state.slice138 = state.slice99 ^ state.slice138;
		state.slice138 = state.slice134 | state.slice138;
		state.slice72 = state.slice49 | state.slice72;
		state.slice72 = state.slice127 ^ state.slice72;
		state.slice150 = state.slice49 | state.slice150;
		state.slice150 = state.slice66 ^ state.slice150;
		state.slice150 = state.slice150 &~ state.slice134;
		state.slice144 = state.slice144 &~ state.slice49;
		state.slice144 = state.slice100 ^ state.slice144;
		state.slice74 = state.slice49 | state.slice74;
		state.slice74 = state.slice106 ^ state.slice74;
		state.slice74 = state.slice134 | state.slice74;
		state.slice74 = state.slice144 ^ state.slice74;
		state.slice14 = state.slice74 ^ state.slice14;
		state.slice74 = state.slice14 | state.slice30;
		state.slice144 = state.slice1 &~ state.slice14;
		state.slice155 = state.slice49 | state.slice155;
		state.slice155 = state.slice163 ^ state.slice155;
		state.slice138 = state.slice155 ^ state.slice138;
		state.slice0 = state.slice138 ^ state.slice0;
		// slice0 is now updated, and slice54 &~ slice0 is written into five fields and slice54 &
		// slice0 into two, each copy serving as separate scratch for a different partner.
		state.slice138 = state.slice32 &~ state.slice0;
		state.slice138 = state.slice8 &~ state.slice138;
		state.slice155 = state.slice54 &~ state.slice0;
		state.slice163 = state.slice54 &~ state.slice0;
		state.slice106 = state.slice54 & state.slice0;
		state.slice100 = state.slice54 & state.slice0;
		state.slice100 = state.slice30 &~ state.slice100;
		state.slice66 = state.slice54 &~ state.slice0;
		state.slice73 = state.slice0 & state.slice73;
		state.slice154 = state.slice154 &~ state.slice0;
		state.slice127 = state.slice54 &~ state.slice0;
		state.slice127 = state.slice127 & state.slice30;
		state.slice99 = state.slice54 &~ state.slice0;
		state.slice13 = state.slice13 &~ state.slice49;
		state.slice13 = state.slice153 ^ state.slice13;
		state.slice13 = state.slice134 | state.slice13;
		state.slice13 = state.slice72 ^ state.slice13;
		state.slice36 = state.slice13 ^ state.slice36;
		// slice151 and slice150 are finished with slice49 and slice126, and their sum is folded
		// into slice105, which then combines with the slice26/slice34 masks, slice2 and slice10.
		state.slice151 = state.slice151 &~ state.slice49;
		state.slice151 = state.slice126 ^ state.slice151;
		state.slice150 = state.slice151 ^ state.slice150;
		state.slice105 = state.slice150 ^ state.slice105;
		// Each term here is a slice105 product with one of those masks, widened with slice2 and
		// gated by slice10; slice105 & slice34 is computed three times because each copy is
		// reshaped before use.
		state.slice150 = state.slice105 & state.slice160;
		state.slice150 = state.slice150 &~ state.slice2;
		state.slice151 = state.slice160 ^ state.slice105;
		state.slice151 = state.slice2 | state.slice151;
		state.slice126 = state.slice105 & state.slice34;
		state.slice126 = state.slice33 ^ state.slice126;
		state.slice33 = state.slice126 &~ state.slice2;
		state.slice13 = state.slice105 & state.slice114;
		state.slice13 = state.slice2 | state.slice13;
		// slice92 here is slice26 | slice34; its old value is read only by this line and by its
		// own reassignment below, after which it holds a slice160 term.
		state.slice72 = state.slice105 &~ state.slice92;
		state.slice72 = state.slice86 ^ state.slice72;
		state.slice112 = state.slice72 ^ state.slice112;
		state.slice112 = state.slice112 &~ state.slice10;
		state.slice112 = state.slice150 ^ state.slice112;
		state.slice150 = state.slice105 &~ state.slice34;
		state.slice150 = state.slice86 ^ state.slice150;
		state.slice13 = state.slice150 ^ state.slice13;
		state.slice150 = state.slice105 & state.slice34;
		state.slice150 = state.slice34 ^ state.slice150;
		state.slice150 = state.slice2 | state.slice150;
		state.slice162 = state.slice105 & state.slice162;
		state.slice151 = state.slice162 ^ state.slice151;
		state.slice151 = state.slice151 | state.slice10;
		state.slice162 = state.slice105 & state.slice34;
		state.slice162 = state.slice160 ^ state.slice162;
		state.slice162 = state.slice162 &~ state.slice2;
		state.slice162 = state.slice126 ^ state.slice162;
		state.slice162 = state.slice162 &~ state.slice10;
		state.slice162 = state.slice13 ^ state.slice162;
		// slice13 is reset to slice10 & (slice2 | slice105); its previous value was consumed by
		// slice162 just above, and it then collects slice150.
		state.slice13 = state.slice2 | state.slice105;
		state.slice13 = state.slice10 & state.slice13;
		state.slice126 = state.slice105 &~ state.slice86;
		state.slice126 = state.slice34 ^ state.slice126;
		state.slice153 = state.slice2 | state.slice126;
		state.slice80 = state.slice105 &~ state.slice34;
		state.slice80 = state.slice2 | state.slice80;
		state.slice80 = state.slice126 ^ state.slice80;
		state.slice92 = state.slice105 &~ state.slice92;
		state.slice92 = state.slice160 ^ state.slice92;
		state.slice126 = state.slice105 & state.slice160;
		state.slice126 = state.slice26 ^ state.slice126;
		state.slice126 = state.slice2 | state.slice126;
		state.slice126 = state.slice72 ^ state.slice126;
		state.slice101 = state.slice126 ^ state.slice101;
		state.slice126 = state.slice105 &~ state.slice26;
		state.slice126 = state.slice86 ^ state.slice126;
		state.slice150 = state.slice126 ^ state.slice150;
		state.slice13 = state.slice150 ^ state.slice13;
		state.slice150 = state.slice10 | state.slice150;
		state.slice150 = state.slice80 ^ state.slice150;
		state.slice33 = state.slice126 ^ state.slice33;
		state.slice33 = state.slice33 | state.slice10;
		state.slice33 = state.slice92 ^ state.slice33;
		state.slice92 = state.slice105 &~ state.slice160;
		state.slice92 = state.slice34 ^ state.slice92;
		state.slice92 = state.slice92 &~ state.slice2;
		state.slice151 = state.slice92 ^ state.slice151;
		// slice114 still holds slice26 | slice34; its product with slice105 is XOR-ed with
		// slice160 and merged into slice153 and slice164, which join the slice135 step below.
		state.slice114 = state.slice105 & state.slice114;
		state.slice114 = state.slice160 ^ state.slice114;
		state.slice153 = state.slice114 ^ state.slice153;
		state.slice164 = state.slice153 ^ state.slice164;
		// slice58 is finished here from slice88 and slice129 and folded into slice35, which drives
		// the last stretch together with slice19, a word only read in this method.
		state.slice58 = state.slice88 &~ state.slice58;
		state.slice58 = state.slice129 ^ state.slice58;
		state.slice35 = state.slice58 ^ state.slice35;
		state.slice161 = state.slice35 | state.slice161;
		state.slice161 = state.slice133 ^ state.slice161;
		// slice43 gates by AND here; it was itself updated by the second chain at the top, so that
		// early result reaches these last terms.
		state.slice161 = state.slice161 & state.slice43;
		state.slice65 = state.slice65 &~ state.slice35;
		state.slice65 = state.slice108 ^ state.slice65;
		state.slice75 = state.slice35 | state.slice75;
		state.slice75 = state.slice97 ^ state.slice75;
		// slice97 = slice19 &~ slice35, so slice108 = slice19 &~ slice97 is slice19 & slice35:
		// with slice19 = 1100 and slice35 = 1010 these are 0100 and 1000.
		state.slice97 = state.slice19 &~ state.slice35;
		state.slice108 = state.slice19 &~ state.slice97;
		state.slice133 = state.slice3 | state.slice108;
		state.slice58 = state.slice27 | state.slice108;
		state.slice108 = state.slice27 | state.slice108;
		state.slice108 = state.slice57 & state.slice108;
		state.slice129 = state.slice97 &~ state.slice27;
		state.slice129 = state.slice97 ^ state.slice129;
		state.slice129 = state.slice57 & state.slice129;
		state.slice157 = state.slice157 &~ state.slice35;
		state.slice157 = state.slice152 ^ state.slice157;
		state.slice161 = state.slice157 ^ state.slice161;
		// slice6 is updated by XOR only here, after its last use as a gate in the slice30 blocks,
		// and is then combined with slice122 and slice60.
		state.slice6 = state.slice161 ^ state.slice6;
		// (slice6 | slice122) ^ slice122 reduces to slice6 &~ slice122; slice157 and slice161 both
		// take that value ANDed with slice60.
		state.slice161 = state.slice6 | state.slice122;
		state.slice161 = state.slice122 ^ state.slice161;
		state.slice157 = state.slice161 & state.slice60;
		state.slice161 = state.slice161 & state.slice60;
		state.slice152 = state.slice60 &~ state.slice6;
		state.slice152 = state.slice52 &~ state.slice152;
		state.slice88 = state.slice6 | state.slice122;
		state.slice153 = state.slice88 &~ state.slice60;
		state.slice88 = state.slice60 | state.slice88;
		state.slice114 = state.slice35 ^ state.slice27;
		state.slice114 = state.slice57 & state.slice114;
		state.slice160 = state.slice35 &~ state.slice27;
		state.slice160 = state.slice19 ^ state.slice160;
		state.slice160 = state.slice57 &~ state.slice160;
		state.slice160 = state.slice19 ^ state.slice160;
		state.slice160 = state.slice3 | state.slice160;
		state.slice160 = state.slice129 ^ state.slice160;
		state.slice160 = state.slice160 &~ state.slice11;
		state.slice130 = state.slice35 | state.slice130;
		state.slice130 = state.slice59 ^ state.slice130;
		state.slice130 = state.slice43 &~ state.slice130;
		state.slice130 = state.slice65 ^ state.slice130;
		// slice135 is updated by XOR and gates the slice105 terms: x &~ slice135 and slice135 | x
		// make lanes where slice135 is set independent of x. The gated sums update slice39,
		// slice45 and slice134, and with slice43 they form slice33.
		state.slice135 = state.slice130 ^ state.slice135;
		state.slice151 = state.slice151 &~ state.slice135;
		state.slice151 = state.slice13 ^ state.slice151;
		state.slice39 = state.slice151 ^ state.slice39;
		state.slice101 = state.slice101 &~ state.slice135;
		state.slice101 = state.slice164 ^ state.slice101;
		state.slice45 = state.slice101 ^ state.slice45;
		state.slice101 = state.slice2 &~ state.slice135;
		state.slice112 = state.slice135 | state.slice112;
		state.slice112 = state.slice162 ^ state.slice112;
		state.slice134 = state.slice112 ^ state.slice134;
		state.slice33 = state.slice135 | state.slice33;
		state.slice33 = state.slice150 ^ state.slice33;
		state.slice33 = state.slice33 ^ state.slice43;
		state.slice125 = state.slice125 &~ state.slice135;
		// slice76 is finished against slice35 and slice43; slice159 is XOR-ed with slice35 ^
		// slice19 and then OR-ed with slice57.
		state.slice76 = state.slice35 | state.slice76;
		state.slice76 = state.slice107 ^ state.slice76;
		state.slice76 = state.slice76 & state.slice43;
		state.slice107 = state.slice35 ^ state.slice19;
		state.slice159 = state.slice107 ^ state.slice159;
		state.slice150 = state.slice159 ^ state.slice57;
		state.slice159 = state.slice57 | state.slice159;
		// slice112 = slice35 &~ slice19; slice112 &~ slice27 goes into slice164 and slice151, and
		// slice35 &~ slice27 is computed twice into slice13, so that each copy can take its own
		// partner before the final terms with slice57 and slice3.
		state.slice112 = state.slice35 &~ state.slice19;
		state.slice162 = state.slice112 ^ state.slice27;
		state.slice162 = state.slice162 ^ state.slice57;
		state.slice93 = state.slice112 ^ state.slice93;
		state.slice108 = state.slice93 ^ state.slice108;
		state.slice108 = state.slice108 &~ state.slice3;
		state.slice164 = state.slice112 &~ state.slice27;
		state.slice151 = state.slice112 &~ state.slice27;
		state.slice151 = state.slice97 ^ state.slice151;
		// slice58 is XOR-ed with slice112 and used twice, first cleared out of slice57 and then
		// ANDed with it; the AND form overwrites slice58, so the AND-NOT read has to come first.
		state.slice58 = state.slice112 ^ state.slice58;
		state.slice13 = state.slice57 &~ state.slice58;
		state.slice13 = state.slice151 ^ state.slice13;
		state.slice108 = state.slice13 ^ state.slice108;
		state.slice58 = state.slice57 & state.slice58;
		state.slice13 = state.slice35 &~ state.slice27;
		state.slice13 = state.slice97 ^ state.slice13;
		state.slice114 = state.slice13 ^ state.slice114;
		state.slice114 = state.slice114 &~ state.slice3;
		state.slice13 = state.slice35 &~ state.slice27;
		state.slice13 = state.slice57 &~ state.slice13;
		// The last step leaves slice130 as ((slice27 | slice35) ^ slice97) | slice57; it stays in
		// the state together with slice13, slice114, slice108 and the other words written in this
		// stretch.
		state.slice151 = state.slice27 | state.slice35;
		state.slice151 = state.slice97 ^ state.slice151;
		state.slice130 = state.slice151 | state.slice57;
	}
}
