/*
 * Applies one fixed boolean circuit to the words held in a CipherState, acting as the transform
 * step of a BlockTransform. The constructor stores the state object. Each call to transform runs
 * the same straight-line list of assignments, with no branches or loops, and reads and overwrites
 * fields of that one object in place. Only AND, OR, XOR and NOT appear, with no shifts or
 * arithmetic, so bit k of every result depends only on bit k of the fields it reads, and each bit
 * lane is computed on its own. Many fields serve as scratch and are reloaded several times, so the
 * order of the statements is part of the result, and a second call runs the circuit on the state
 * the first call left behind.
 */
package unnamed;

// A fixed network of AND/OR/XOR/NOT steps over the shared cipher state words.
// The block arguments are not read or written here; all work happens on the state.
final class BitslicedRound implements BlockTransform {

    /**
     * The field is final, so an instance stays bound to one CipherState for its whole life. It is
     * package-private, so other classes in this package can reach the same state object that this
     * round rewrites.
     */
    final CipherState cipher;

    /**
     * Keeps the given reference without copying, so every transform built on the same CipherState
     * reads and writes the same words. A null argument is stored as is and fails only when
     * transform first dereferences it.
     */
    BitslicedRound(CipherState cipher) {
        this.cipher = cipher;
    }

    /**
     * Neither array is dereferenced, so null or zero-length arrays are accepted without error, and
     * only a null cipher can make this method throw. There is no locking here. Every intermediate
     * value is parked in a field of cipher and read back by later steps, so any other code that
     * writes those fields during a call changes the result.
     */
    @Override
    public void transform(byte[] input, byte[] output) {
        // The first three steps fold wordbq and wordz into wordce and then XOR the result into
        // wordbS. wordce is only scratch here, because it is overwritten from wordbU before
        // anything else reads it. Example with four-bit lanes: bq=1100 and ce=1010 give ce=0110,
        // then z=0011 gives 0101, and wordbS flips in exactly those two bit positions.
        cipher.wordce = cipher.wordbq ^ cipher.wordce;
        cipher.wordce = cipher.wordce ^ cipher.wordz;
        cipher.wordbS = cipher.wordce ^ cipher.wordbS;
        // wordbr becomes wordbU XOR (z AND br), using the incoming wordbU. This must run before
        // the next step replaces wordbU with b XOR ad, or it would mix in the new value instead.
        cipher.wordbr = cipher.wordz & cipher.wordbr;
        cipher.wordbr = cipher.wordbU ^ cipher.wordbr;
        cipher.wordbU = cipher.wordb ^ cipher.wordad;
        cipher.wordce = cipher.wordbU ^ cipher.wordN;
        // Taking N OR bU and then XOR with bU leaves N AND NOT bU. For N=1010 and bU=0110,
        // N|bU=1110 and 1110^0110=1000. The OR is recomputed a few steps later because the XOR
        // into wordav consumed this scratch copy.
        cipher.wordbq = cipher.wordN | cipher.wordbU;
        cipher.wordbq = cipher.wordbU ^ cipher.wordbq;
        cipher.wordav = cipher.wordbq ^ cipher.wordav;
        cipher.wordbq = cipher.wordN | cipher.wordbU;
        cipher.wordbq = cipher.wordbq & ~cipher.wordal;
        cipher.wordbq = cipher.wordbZ ^ cipher.wordbq;
        cipher.wordbP = cipher.wordbq ^ cipher.wordbP;
        cipher.wordbq = cipher.wordb & ~cipher.wordN;
        cipher.wordbq = cipher.wordad ^ cipher.wordbq;
        cipher.wordbq = cipher.wordal | cipher.wordbq;
        cipher.wordbq = cipher.wordbI ^ cipher.wordbq;
        cipher.wordbq = cipher.wordV | cipher.wordbq;
        cipher.wordbq = cipher.wordav ^ cipher.wordbq;
        // wordav is taken over as scratch here. Its value from the earlier XOR has already been
        // folded into wordbq, so overwriting it loses nothing still needed. The new mask goes into
        // wordaV, and the whole of wordaV, not just this mask, is then XORed into wordA.
        cipher.wordav = cipher.wordb ^ cipher.wordr;
        cipher.wordav = cipher.wordav & cipher.wordz;
        cipher.wordav = cipher.wordbR ^ cipher.wordav;
        cipher.wordav = cipher.wordal & ~cipher.wordav;
        cipher.wordav = cipher.wordbr ^ cipher.wordav;
        cipher.wordaV = cipher.wordav ^ cipher.wordaV;
        cipher.wordA = cipher.wordaV ^ cipher.wordA;
        // Both masks read the wordA just produced: A AND NOT Q and Q OR A. With A=1100 and Q=1010
        // they are aV=0100 and av=1110. They are kept in fields because the block driven by worde
        // reads them back much later.
        cipher.wordaV = cipher.wordA & ~cipher.wordQ;
        cipher.wordav = cipher.wordQ | cipher.wordA;
        // wordbR holds ad AND b, and the steps that follow read it several times before it is
        // rebuilt as ad AND NOT bR. That rebuild reads this same value, and neither ad nor b
        // changes in between, so it reduces to ad AND NOT b.
        cipher.wordbR = cipher.wordad & cipher.wordb;
        cipher.wordbI = cipher.wordbR & cipher.wordal;
        cipher.wordbI = cipher.wordbL ^ cipher.wordbI;
        cipher.wordbI = cipher.wordbI & ~cipher.wordV;
        cipher.wordbF = cipher.wordbR ^ cipher.wordbF;
        cipher.wordas = cipher.wordbF ^ cipher.wordas;
        cipher.wordas = cipher.wordV | cipher.wordas;
        cipher.wordbF = cipher.wordbR & ~cipher.wordN;
        cipher.wordbF = cipher.wordbU ^ cipher.wordbF;
        cipher.wordbF = cipher.wordal | cipher.wordbF;
        cipher.wordbF = cipher.wordce ^ cipher.wordbF;
        cipher.wordaH = cipher.wordbF ^ cipher.wordaH;
        cipher.wordaH = cipher.wordaH | cipher.wordF;
        cipher.wordaH = cipher.wordau ^ cipher.wordaH;
        // wordag receives its new value here, and the two masks right after it, Q AND NOT ag and A
        // AND NOT ag, already depend on that update.
        cipher.wordag = cipher.wordaH ^ cipher.wordag;
        cipher.wordaH = cipher.wordQ & ~cipher.wordag;
        cipher.wordau = cipher.wordA & ~cipher.wordag;
        cipher.wordbF = cipher.wordN | cipher.wordbR;
        cipher.wordbF = cipher.wordaN ^ cipher.wordbF;
        // wordaN is first bR AND NOT N, and XOR with bR then leaves bR AND N. Example: bR=1100 and
        // N=1010 give 0100, then 1100^0100=1000.
        cipher.wordaN = cipher.wordbR & ~cipher.wordN;
        cipher.wordaN = cipher.wordbR ^ cipher.wordaN;
        cipher.wordbU = cipher.wordaN & ~cipher.wordal;
        cipher.wordbU = cipher.wordaL ^ cipher.wordbU;
        cipher.wordbI = cipher.wordbU ^ cipher.wordbI;
        cipher.wordbI = cipher.wordbI | cipher.wordF;
        cipher.wordbI = cipher.wordbq ^ cipher.wordbI;
        // Once wordai is updated, a long run of terms is formed only from wordg, wordai, wordM and
        // wordo plus earlier scratch. Those terms are crossed with the new wordE further down, so
        // wordai must have its final value before this run starts.
        cipher.wordai = cipher.wordbI ^ cipher.wordai;
        cipher.wordbI = cipher.wordg & cipher.wordai;
        cipher.wordbq = cipher.wordg & ~cipher.wordai;
        cipher.wordbq = cipher.wordbq & cipher.wordo;
        cipher.wordbq = cipher.wordai ^ cipher.wordbq;
        cipher.wordbh = cipher.wordai ^ cipher.wordbh;
        cipher.wordbU = cipher.wordai & ~cipher.wordM;
        // wordaL and the next step both compute g AND bU from the same wordbU. wordaL keeps this
        // copy because wordbU is reworked right after, and wordaL is later ORed with wordE.
        cipher.wordaL = cipher.wordg & cipher.wordbU;
        cipher.wordbU = cipher.wordg & cipher.wordbU;
        cipher.wordbU = cipher.wordai ^ cipher.wordbU;
        cipher.wordcf = cipher.wordbU ^ cipher.wordcf;
        cipher.wordbU = cipher.wordbU & ~cipher.wordo;
        cipher.wordbU = cipher.wordai ^ cipher.wordbU;
        // wordbL starts as M AND NOT ai. wordbZ then becomes bL XOR (g AND bL), which equals bL
        // AND NOT g. Example: M=1100, ai=1010 and g=0011 give bL=0100 and g&bL=0000, so bZ=0100.
        cipher.wordbL = cipher.wordM & ~cipher.wordai;
        cipher.wordbZ = cipher.wordg & cipher.wordbL;
        cipher.wordbZ = cipher.wordbL ^ cipher.wordbZ;
        cipher.wordbZ = cipher.wordbZ & ~cipher.wordo;
        cipher.wordbL = cipher.wordg & cipher.wordbL;
        cipher.wordbL = cipher.wordo & ~cipher.wordbL;
        cipher.wordbL = cipher.wordbh ^ cipher.wordbL;
        // wordbh is reloaded three times in this run: first as M OR ai, then below as M AND ai,
        // and much later it is masked with wordE. Each term that reads it must stay in its place
        // between these reloads.
        cipher.wordbh = cipher.wordM | cipher.wordai;
        cipher.wordbc = cipher.wordg & ~cipher.wordbh;
        cipher.wordbI = cipher.wordbh ^ cipher.wordbI;
        cipher.wordbI = cipher.wordo & ~cipher.wordbI;
        cipher.wordbC = cipher.wordbh & ~cipher.wordai;
        cipher.wordbC = cipher.wordg & ~cipher.wordbC;
        cipher.wordbC = cipher.wordbh ^ cipher.wordbC;
        cipher.wordbh = cipher.wordM & cipher.wordai;
        cipher.wordaT = cipher.wordbh ^ cipher.wordg;
        cipher.wordaT = cipher.wordo | cipher.wordaT;
        cipher.wordbe = cipher.wordai & ~cipher.wordbh;
        cipher.wordbg = cipher.wordg & ~cipher.wordbe;
        cipher.wordao = cipher.wordbg & cipher.wordo;
        cipher.wordbg = cipher.wordo | cipher.wordbg;
        // The incoming wordcd is read here and in the wordaO step before the assignment M XOR ai
        // replaces it. Moving that replacement up would change both wordbg and wordaO.
        cipher.wordbg = cipher.wordcd ^ cipher.wordbg;
        cipher.wordbe = cipher.wordg & ~cipher.wordbe;
        cipher.wordbe = cipher.wordbh ^ cipher.wordbe;
        cipher.wordaT = cipher.wordbe ^ cipher.wordaT;
        cipher.wordaO = cipher.wordbh ^ cipher.wordaO;
        cipher.wordaO = cipher.wordo & cipher.wordaO;
        cipher.wordaO = cipher.wordcd ^ cipher.wordaO;
        cipher.wordcd = cipher.wordM ^ cipher.wordai;
        cipher.wordbG = cipher.wordg & ~cipher.wordcd;
        cipher.wordbG = cipher.wordbh ^ cipher.wordbG;
        cipher.wordbI = cipher.wordbG ^ cipher.wordbI;
        cipher.wordcd = cipher.wordcd ^ cipher.wordg;
        cipher.wordao = cipher.wordcd ^ cipher.wordao;
        cipher.wordcb = cipher.wordaN ^ cipher.wordcb;
        cipher.wordcb = cipher.wordV | cipher.wordcb;
        cipher.wordcb = cipher.wordbf ^ cipher.wordcb;
        cipher.wordcb = cipher.wordcb & ~cipher.wordF;
        cipher.wordcb = cipher.wordbP ^ cipher.wordcb;
        cipher.wordk = cipher.wordcb ^ cipher.wordk;
        // The wordbR rebuild starts from ad AND NOT (ad AND b), which equals ad AND NOT b. It is
        // then ORed with N and XORed with wordbY, and the result feeds both wordbY and wordas.
        cipher.wordbR = cipher.wordad & ~cipher.wordbR;
        cipher.wordbR = cipher.wordN | cipher.wordbR;
        cipher.wordbR = cipher.wordbY ^ cipher.wordbR;
        cipher.wordbY = cipher.wordal & ~cipher.wordbR;
        cipher.wordbY = cipher.wordce ^ cipher.wordbY;
        cipher.wordam = cipher.wordbY ^ cipher.wordam;
        cipher.wordbR = cipher.wordbR & ~cipher.wordal;
        cipher.wordbR = cipher.wordbF ^ cipher.wordbR;
        cipher.wordas = cipher.wordbR ^ cipher.wordas;
        cipher.wordas = cipher.wordas & ~cipher.wordF;
        cipher.wordas = cipher.wordam ^ cipher.wordas;
        // Once wordi is updated, the next steps derive masks from it and wordG. wordam, wordbY and
        // wordcb all start as i AND G, and wordas and wordbP as i AND NOT G. Each copy is reworked
        // differently later, so each needs its own field.
        cipher.wordi = cipher.wordas ^ cipher.wordi;
        cipher.wordas = cipher.wordi & ~cipher.wordG;
        cipher.wordam = cipher.wordi & cipher.wordG;
        cipher.wordbR = cipher.wordam & ~cipher.wordy;
        cipher.wordbF = cipher.wordam & ~cipher.wordy;
        cipher.wordbY = cipher.wordi & cipher.wordG;
        // G XOR (i AND NOT G) equals i OR G, because the two operands never share a set bit. With
        // i=1100 and G=1010 this is 1010^0100=1110.
        cipher.wordce = cipher.wordi & ~cipher.wordG;
        cipher.wordce = cipher.wordG ^ cipher.wordce;
        cipher.wordcb = cipher.wordi & cipher.wordG;
        cipher.wordbP = cipher.wordi & ~cipher.wordG;
        // wordbf = j AND NOT b feeds wordbw now and is read again when it is XORed into wordap.
        // Only after that is it rebuilt from r and b, so those reads see this value.
        cipher.wordbf = cipher.wordj & ~cipher.wordb;
        cipher.wordbw = cipher.wordbf ^ cipher.wordbw;
        cipher.wordbw = cipher.wordbw & ~cipher.wordal;
        cipher.wordbw = cipher.wordbr ^ cipher.wordbw;
        cipher.wordbV = cipher.wordbw ^ cipher.wordbV;
        // The new wordE drives the block that follows, which crosses it with worda and wordac.
        // Several targets start from the same product: wordcd and wordbG as ac AND (a AND E), and
        // wordbp, wordaJ, wordaS, wordch and wordaD as ac AND (a AND NOT E).
        cipher.wordE = cipher.wordbV ^ cipher.wordE;
        cipher.wordaL = cipher.wordE | cipher.wordaL;
        cipher.wordaL = cipher.wordbq ^ cipher.wordaL;
        cipher.wordbC = cipher.wordE | cipher.wordbC;
        cipher.wordbC = cipher.wordbe ^ cipher.wordbC;
        cipher.wordbZ = cipher.wordE | cipher.wordbZ;
        cipher.wordbZ = cipher.wordaT ^ cipher.wordbZ;
        cipher.wordbN = cipher.wordE ^ cipher.wordbN;
        // wordaT = a OR E and wordbe = aT AND NOT E, which equals a AND NOT E. With a=1100 and
        // E=1010, aT=1110 and be=0100.
        cipher.wordaT = cipher.worda | cipher.wordE;
        cipher.wordbe = cipher.wordaT & ~cipher.wordE;
        cipher.wordbq = cipher.wordac & ~cipher.wordbe;
        cipher.wordbq = cipher.worda ^ cipher.wordbq;
        cipher.wordbV = cipher.wordac & ~cipher.wordaT;
        cipher.wordbV = cipher.wordaT ^ cipher.wordbV;
        cipher.wordbw = cipher.wordac & ~cipher.wordaT;
        cipher.wordbr = cipher.worda & cipher.wordE;
        cipher.wordaN = cipher.wordac & cipher.wordbr;
        cipher.wordaN = cipher.worda ^ cipher.wordaN;
        cipher.wordcd = cipher.wordac & cipher.wordbr;
        cipher.wordbG = cipher.wordac & cipher.wordbr;
        cipher.wordbG = cipher.wordE ^ cipher.wordbG;
        cipher.wordaD = cipher.worda & ~cipher.wordE;
        cipher.wordbw = cipher.wordaD ^ cipher.wordbw;
        cipher.wordbp = cipher.wordac & cipher.wordaD;
        cipher.wordaz = cipher.wordaD ^ cipher.wordac;
        cipher.wordaJ = cipher.wordac & cipher.wordaD;
        cipher.wordaJ = cipher.wordE ^ cipher.wordaJ;
        cipher.wordaS = cipher.wordac & cipher.wordaD;
        cipher.wordch = cipher.wordac & cipher.wordaD;
        cipher.wordch = cipher.wordbr ^ cipher.wordch;
        cipher.wordaD = cipher.wordac & cipher.wordaD;
        cipher.wordbh = cipher.wordbh & ~cipher.wordE;
        cipher.wordbh = cipher.wordbc ^ cipher.wordbh;
        cipher.wordbc = cipher.wordac & cipher.wordE;
        cipher.wordbc = cipher.wordbr ^ cipher.wordbc;
        cipher.wordci = cipher.wordE & ~cipher.worda;
        cipher.wordbp = cipher.wordci ^ cipher.wordbp;
        cipher.wordci = cipher.wordac & cipher.wordci;
        cipher.wordbI = cipher.wordE | cipher.wordbI;
        cipher.wordbI = cipher.wordbL ^ cipher.wordbI;
        cipher.wordbL = cipher.wordac & cipher.wordE;
        cipher.wordbL = cipher.worda ^ cipher.wordbL;
        cipher.wordcf = cipher.wordcf & ~cipher.wordE;
        cipher.wordcf = cipher.wordaO ^ cipher.wordcf;
        cipher.wordbg = cipher.wordbg & ~cipher.wordE;
        cipher.wordbg = cipher.wordao ^ cipher.wordbg;
        // wordao is reloaded as a XOR E only after its previous value has been folded into wordbg.
        // wordaO is likewise overwritten here after the earlier step that read it into wordcf.
        cipher.wordao = cipher.worda ^ cipher.wordE;
        cipher.wordaO = cipher.wordac & ~cipher.wordao;
        cipher.wordci = cipher.wordao ^ cipher.wordci;
        cipher.wordaS = cipher.wordao ^ cipher.wordaS;
        cipher.wordao = cipher.wordac & ~cipher.wordao;
        cipher.wordao = cipher.worda ^ cipher.wordao;
        cipher.wordbU = cipher.wordbU & ~cipher.wordE;
        cipher.wordbU = cipher.wordaF ^ cipher.wordbU;
        cipher.wordap = cipher.wordbf ^ cipher.wordap;
        cipher.wordbs = cipher.wordap ^ cipher.wordbs;
        cipher.wordaR = cipher.wordbs ^ cipher.wordaR;
        // This mask reads the incoming wordH. wordH receives its own update only much later, after
        // wordw is formed, so this step and that one must not swap order.
        cipher.wordaR = cipher.wordH & ~cipher.wordaR;
        cipher.wordaR = cipher.wordn ^ cipher.wordaR;
        // After wordO changes, wordaR and wordn both become y AND NOT O, and wordbs and wordap
        // both become O OR y. They stay separate because each is later XORed with a different
        // term.
        cipher.wordO = cipher.wordaR ^ cipher.wordO;
        cipher.wordaR = cipher.wordy & ~cipher.wordO;
        cipher.wordn = cipher.wordy & ~cipher.wordO;
        cipher.wordbs = cipher.wordO | cipher.wordy;
        cipher.wordap = cipher.wordO | cipher.wordy;
        // wordbf is rebuilt as b XOR (r OR b), which equals r AND NOT b. With r=1100 and b=1010
        // this gives 1110^1010=0100. The result reaches wordm through wordaM.
        cipher.wordbf = cipher.wordr | cipher.wordb;
        cipher.wordbf = cipher.wordb ^ cipher.wordbf;
        cipher.wordbf = cipher.wordbf & cipher.wordz;
        cipher.wordbf = cipher.wordca ^ cipher.wordbf;
        cipher.wordaM = cipher.wordbf ^ cipher.wordaM;
        cipher.wordaM = cipher.wordH & ~cipher.wordaM;
        cipher.wordaM = cipher.wordbS ^ cipher.wordaM;
        cipher.wordm = cipher.wordaM ^ cipher.wordm;
        // The mask reads the incoming wordc. wordc is only updated later, after wordaw is
        // finished.
        cipher.wordba = cipher.wordba & ~cipher.wordc;
        cipher.wordba = cipher.wordbJ ^ cipher.wordba;
        cipher.wordaC = cipher.wordba ^ cipher.wordaC;
        cipher.wordaC = cipher.wordae | cipher.wordaC;
        cipher.wordaC = cipher.wordbu ^ cipher.wordaC;
        // From here on, each term of the form L AND x or L AND NOT x reads the updated wordL.
        // Where a lane of L is zero, both forms give zero, so in that lane the following XOR
        // passes its other operand through unchanged.
        cipher.wordL = cipher.wordaC ^ cipher.wordL;
        cipher.wordaq = cipher.wordL & cipher.wordaq;
        cipher.wordaq = cipher.words ^ cipher.wordaq;
        // wordaj is read with its incoming value here and in the other masks before wordaB is
        // folded into it. The later steps that combine wordaj with wordN see the updated value.
        cipher.wordaq = cipher.wordaq | cipher.wordaj;
        cipher.words = cipher.wordL & cipher.wordax;
        cipher.words = cipher.wordan ^ cipher.words;
        cipher.words = cipher.wordbA | cipher.words;
        cipher.wordbK = cipher.wordL & cipher.wordbK;
        cipher.wordbK = cipher.wordaQ ^ cipher.wordbK;
        cipher.wordaA = cipher.wordL & ~cipher.wordaA;
        cipher.wordaA = cipher.wordby ^ cipher.wordaA;
        cipher.wordaw = cipher.wordL & cipher.wordaw;
        cipher.wordaw = cipher.worday ^ cipher.wordaw;
        cipher.wordaw = cipher.wordaw | cipher.wordaj;
        cipher.worday = cipher.wordL & ~cipher.wordbo;
        cipher.worday = cipher.wordaB ^ cipher.worday;
        cipher.words = cipher.worday ^ cipher.words;
        cipher.wordax = cipher.wordL & cipher.wordax;
        cipher.wordax = cipher.wordbO ^ cipher.wordax;
        cipher.wordax = cipher.wordbA | cipher.wordax;
        cipher.wordbv = cipher.wordL & cipher.wordbv;
        cipher.wordbv = cipher.wordat ^ cipher.wordbv;
        cipher.wordbv = cipher.wordbv & ~cipher.wordaj;
        cipher.wordaG = cipher.wordL & ~cipher.wordaG;
        cipher.wordaG = cipher.wordar ^ cipher.wordaG;
        cipher.wordaq = cipher.wordaG ^ cipher.wordaq;
        // wordq is updated, and the following run mixes it with wordG, wordi, wordy and worda.
        // wordaq, wordaG and wordbY are each reloaded several times in this run, so their reads
        // are tied to their exact positions.
        cipher.wordq = cipher.wordaq ^ cipher.wordq;
        cipher.wordaq = cipher.wordG & cipher.wordq;
        cipher.wordcb = cipher.wordaq ^ cipher.wordcb;
        cipher.wordcb = cipher.wordy | cipher.wordcb;
        cipher.wordaG = cipher.wordG & ~cipher.wordaq;
        cipher.wordaG = cipher.wordi & ~cipher.wordaG;
        cipher.wordaG = cipher.wordaq ^ cipher.wordaG;
        cipher.wordar = cipher.wordi & cipher.wordaq;
        cipher.wordat = cipher.wordi & cipher.wordq;
        cipher.wordbO = cipher.wordat & ~cipher.wordy;
        cipher.wordbO = cipher.wordce ^ cipher.wordbO;
        cipher.wordat = cipher.wordy | cipher.wordat;
        cipher.worday = cipher.wordG & ~cipher.wordq;
        cipher.worday = cipher.worday ^ cipher.wordi;
        cipher.wordbF = cipher.worday ^ cipher.wordbF;
        cipher.wordbF = cipher.wordbF & ~cipher.worda;
        cipher.wordaB = cipher.wordq & ~cipher.wordG;
        cipher.wordby = cipher.wordi & cipher.wordaB;
        cipher.wordby = cipher.wordaq ^ cipher.wordby;
        cipher.wordby = cipher.wordy | cipher.wordby;
        cipher.wordby = cipher.wordaG ^ cipher.wordby;
        cipher.wordbY = cipher.wordaB ^ cipher.wordbY;
        cipher.wordaG = cipher.wordbY & ~cipher.wordy;
        cipher.wordaG = cipher.wordas ^ cipher.wordaG;
        cipher.wordaG = cipher.wordaG & ~cipher.worda;
        cipher.wordaG = cipher.wordbO ^ cipher.wordaG;
        cipher.wordbY = cipher.wordy & ~cipher.wordbY;
        cipher.wordbY = cipher.wordas ^ cipher.wordbY;
        cipher.wordbY = cipher.worda | cipher.wordbY;
        cipher.wordbO = cipher.wordaB & ~cipher.worda;
        cipher.wordaB = cipher.wordaB | cipher.wordy;
        // wordaq = q OR G, then wordaQ is first aq XOR i and later aq AND NOT G, which equals q
        // AND NOT G. Between the two, wordcb absorbs the first form.
        cipher.wordaq = cipher.wordq | cipher.wordG;
        cipher.wordaQ = cipher.wordaq ^ cipher.wordi;
        cipher.wordcb = cipher.wordaQ ^ cipher.wordcb;
        cipher.wordaQ = cipher.wordaq & ~cipher.wordG;
        cipher.wordbP = cipher.wordaQ ^ cipher.wordbP;
        cipher.wordan = cipher.wordbP | cipher.wordy;
        cipher.wordan = cipher.wordam ^ cipher.wordan;
        cipher.wordan = cipher.wordan & ~cipher.worda;
        cipher.wordbP = cipher.wordbP | cipher.wordy;
        cipher.wordbP = cipher.worday ^ cipher.wordbP;
        cipher.wordbY = cipher.wordbP ^ cipher.wordbY;
        cipher.wordbP = cipher.wordi & ~cipher.wordaq;
        cipher.wordbP = cipher.wordaq ^ cipher.wordbP;
        cipher.wordbP = cipher.wordy & ~cipher.wordbP;
        cipher.wordbP = cipher.wordce ^ cipher.wordbP;
        cipher.wordbO = cipher.wordbP ^ cipher.wordbO;
        // wordbP = q XOR G is reused by four later terms: wordce, wordat, wordbR and wordar. It
        // must keep this value until the last of them has read it.
        cipher.wordbP = cipher.wordq ^ cipher.wordG;
        cipher.wordce = cipher.wordi & cipher.wordbP;
        cipher.wordce = cipher.wordaQ ^ cipher.wordce;
        cipher.wordaB = cipher.wordce ^ cipher.wordaB;
        cipher.wordaB = cipher.wordaB & ~cipher.worda;
        cipher.wordaB = cipher.wordby ^ cipher.wordaB;
        cipher.wordat = cipher.wordbP ^ cipher.wordat;
        cipher.wordbF = cipher.wordat ^ cipher.wordbF;
        cipher.wordbR = cipher.wordbP ^ cipher.wordbR;
        cipher.wordbR = cipher.worda | cipher.wordbR;
        cipher.wordbR = cipher.wordcb ^ cipher.wordbR;
        cipher.wordar = cipher.wordbP ^ cipher.wordar;
        cipher.wordar = cipher.wordy & cipher.wordar;
        cipher.wordar = cipher.wordas ^ cipher.wordar;
        cipher.wordan = cipher.wordar ^ cipher.wordan;
        cipher.wordbl = cipher.wordL & cipher.wordbl;
        cipher.wordbl = cipher.wordbB ^ cipher.wordbl;
        cipher.wordax = cipher.wordbl ^ cipher.wordax;
        cipher.wordbo = cipher.wordL & ~cipher.wordbo;
        cipher.wordbo = cipher.wordbD ^ cipher.wordbo;
        cipher.wordbo = cipher.wordbo | cipher.wordbA;
        cipher.wordbd = cipher.wordL & ~cipher.wordbd;
        cipher.wordbd = cipher.wordbk ^ cipher.wordbd;
        cipher.wordbd = cipher.wordbd & ~cipher.wordaj;
        cipher.wordbd = cipher.wordaA ^ cipher.wordbd;
        // Once wordw is updated, four scratch terms from the wordai run, wordbh, wordaL, wordbC
        // and wordcf, are each masked by wordw and XORed into wordD, wordH, wordZ and wordad in
        // turn.
        cipher.wordw = cipher.wordbd ^ cipher.wordw;
        cipher.wordbh = cipher.wordw & ~cipher.wordbh;
        cipher.wordbh = cipher.wordbg ^ cipher.wordbh;
        cipher.wordD = cipher.wordbh ^ cipher.wordD;
        cipher.wordaL = cipher.wordaL & cipher.wordw;
        cipher.wordaL = cipher.wordbU ^ cipher.wordaL;
        cipher.wordH = cipher.wordaL ^ cipher.wordH;
        cipher.wordbC = cipher.wordw & ~cipher.wordbC;
        cipher.wordbC = cipher.wordbI ^ cipher.wordbC;
        cipher.wordZ = cipher.wordbC ^ cipher.wordZ;
        cipher.wordcf = cipher.wordw & ~cipher.wordcf;
        cipher.wordcf = cipher.wordbZ ^ cipher.wordcf;
        cipher.wordad = cipher.wordcf ^ cipher.wordad;
        cipher.wordbn = cipher.wordL & ~cipher.wordbn;
        cipher.wordbn = cipher.wordbM ^ cipher.wordbn;
        cipher.wordbo = cipher.wordbn ^ cipher.wordbo;
        cipher.wordbn = cipher.wordah & cipher.wordbo;
        cipher.wordbn = cipher.wordax ^ cipher.wordbn;
        // wordak is updated and then masks a long series of terms built earlier from worda, wordE
        // and wordac. Each term ends in an XOR into a persistent word such as wordl, wordF, wordj,
        // wordB, wordP or wordaj.
        cipher.wordak = cipher.wordbn ^ cipher.wordak;
        cipher.wordbn = cipher.wordch & ~cipher.wordak;
        cipher.wordbn = cipher.wordao ^ cipher.wordbn;
        cipher.wordbn = cipher.wordM & ~cipher.wordbn;
        cipher.wordao = cipher.wordbq & ~cipher.wordak;
        cipher.wordao = cipher.wordbG ^ cipher.wordao;
        cipher.wordaT = cipher.wordaT & ~cipher.wordak;
        cipher.wordaT = cipher.wordaN ^ cipher.wordaT;
        cipher.wordaT = cipher.wordM & ~cipher.wordaT;
        cipher.wordaJ = cipher.wordaJ & ~cipher.wordak;
        cipher.wordaJ = cipher.wordbq ^ cipher.wordaJ;
        cipher.wordaN = cipher.wordak & ~cipher.wordbp;
        cipher.wordaN = cipher.wordbr ^ cipher.wordaN;
        cipher.wordbV = cipher.wordbV & ~cipher.wordak;
        cipher.wordbV = cipher.wordE ^ cipher.wordbV;
        cipher.wordaT = cipher.wordbV ^ cipher.wordaT;
        cipher.wordaT = cipher.wordU | cipher.wordaT;
        cipher.wordbV = cipher.wordbq & ~cipher.wordak;
        cipher.wordbV = cipher.wordch ^ cipher.wordbV;
        cipher.wordbV = cipher.wordM & cipher.wordbV;
        cipher.wordbL = cipher.wordak | cipher.wordbL;
        cipher.wordbL = cipher.wordaz ^ cipher.wordbL;
        cipher.wordbV = cipher.wordbL ^ cipher.wordbV;
        cipher.wordaT = cipher.wordbV ^ cipher.wordaT;
        cipher.wordl = cipher.wordaT ^ cipher.wordl;
        cipher.wordan = cipher.wordan & ~cipher.wordak;
        cipher.wordan = cipher.wordbY ^ cipher.wordan;
        cipher.wordF = cipher.wordan ^ cipher.wordF;
        // Masks of the new wordF against wordad. With F=1100 and ad=1010 they are an=1110,
        // aT=0100, bV=1000, bL=0010, az=0100, bG=0110 and bM=0010. aT equals az, and bL equals bM,
        // yet each field is reworked separately later on.
        cipher.wordan = cipher.wordF | cipher.wordad;
        cipher.wordaT = cipher.wordan & ~cipher.wordad;
        cipher.wordbV = cipher.wordad & cipher.wordF;
        cipher.wordbL = cipher.wordad & ~cipher.wordbV;
        cipher.wordaz = cipher.wordF & ~cipher.wordad;
        cipher.wordbG = cipher.wordF ^ cipher.wordad;
        cipher.wordbM = cipher.wordad & ~cipher.wordF;
        cipher.wordaS = cipher.wordaS & ~cipher.wordak;
        cipher.wordaS = cipher.wordbe ^ cipher.wordaS;
        cipher.wordbe = cipher.wordak | cipher.wordci;
        cipher.wordbe = cipher.wordbw ^ cipher.wordbe;
        cipher.wordbe = cipher.wordM & ~cipher.wordbe;
        cipher.wordbe = cipher.wordaJ ^ cipher.wordbe;
        cipher.wordaG = cipher.wordak | cipher.wordaG;
        cipher.wordaG = cipher.wordbF ^ cipher.wordaG;
        cipher.wordaG = cipher.wordaG ^ cipher.wordbA;
        cipher.wordbF = cipher.wordak & ~cipher.worda;
        cipher.wordbF = cipher.wordch ^ cipher.wordbF;
        cipher.wordbF = cipher.wordM & cipher.wordbF;
        cipher.wordbF = cipher.wordaN ^ cipher.wordbF;
        cipher.wordbF = cipher.wordU | cipher.wordbF;
        cipher.wordbF = cipher.wordbe ^ cipher.wordbF;
        cipher.wordj = cipher.wordbF ^ cipher.wordj;
        cipher.wordcd = cipher.wordcd & ~cipher.wordak;
        cipher.wordcd = cipher.wordaD ^ cipher.wordcd;
        cipher.wordcd = cipher.wordM & ~cipher.wordcd;
        cipher.wordcd = cipher.wordao ^ cipher.wordcd;
        cipher.wordbc = cipher.wordak | cipher.wordbc;
        cipher.wordbc = cipher.wordbp ^ cipher.wordbc;
        cipher.wordbn = cipher.wordbc ^ cipher.wordbn;
        cipher.wordaB = cipher.wordak & ~cipher.wordaB;
        cipher.wordaB = cipher.wordbY ^ cipher.wordaB;
        cipher.wordB = cipher.wordaB ^ cipher.wordB;
        cipher.wordaB = cipher.worda & ~cipher.wordak;
        cipher.wordaB = cipher.wordbN ^ cipher.wordaB;
        cipher.wordaB = cipher.wordM & ~cipher.wordaB;
        cipher.wordbO = cipher.wordbO & ~cipher.wordak;
        cipher.wordbO = cipher.wordbR ^ cipher.wordbO;
        // After wordP changes, wordbO, wordbR, wordbY, wordbp and wordao all get H AND P, and
        // wordbN gets H AND NOT P. wordbc becomes P XOR (H AND NOT P), which equals H OR P.
        cipher.wordP = cipher.wordbO ^ cipher.wordP;
        cipher.wordbO = cipher.wordH & cipher.wordP;
        cipher.wordbR = cipher.wordH & cipher.wordP;
        cipher.wordbN = cipher.wordH & ~cipher.wordP;
        cipher.wordbY = cipher.wordH & cipher.wordP;
        cipher.wordbc = cipher.wordH & ~cipher.wordP;
        cipher.wordbc = cipher.wordP ^ cipher.wordbc;
        cipher.wordbp = cipher.wordH & cipher.wordP;
        cipher.wordao = cipher.wordH & cipher.wordP;
        cipher.wordbq = cipher.wordak | cipher.wordbq;
        cipher.wordbq = cipher.wordaO ^ cipher.wordbq;
        cipher.wordaB = cipher.wordbq ^ cipher.wordaB;
        cipher.wordaB = cipher.wordaB & ~cipher.wordU;
        cipher.wordaB = cipher.wordcd ^ cipher.wordaB;
        // wordaj takes its new value here, and wordaB is reloaded at once as aj XOR F from it. The
        // wordaB mask at the wordx step reads that reloaded value.
        cipher.wordaj = cipher.wordaB ^ cipher.wordaj;
        cipher.wordaB = cipher.wordaj ^ cipher.wordF;
        cipher.wordbr = cipher.wordak | cipher.wordbr;
        cipher.wordbr = cipher.wordci ^ cipher.wordbr;
        cipher.wordbr = cipher.wordM & ~cipher.wordbr;
        cipher.wordbr = cipher.wordaS ^ cipher.wordbr;
        cipher.wordbr = cipher.wordU | cipher.wordbr;
        cipher.wordbr = cipher.wordbn ^ cipher.wordbr;
        cipher.wordbr = cipher.wordbr ^ cipher.wordah;
        cipher.wordbo = cipher.wordbo | cipher.wordah;
        cipher.wordbo = cipher.wordax ^ cipher.wordbo;
        // The new wordaa starts a run built from wordC, wordK, wordS, wordg and wordai. It ends by
        // updating wordd, wordf, wordx and wordr, in that order.
        cipher.wordaa = cipher.wordbo ^ cipher.wordaa;
        cipher.wordbo = cipher.wordC | cipher.wordaa;
        cipher.wordbo = cipher.wordK & ~cipher.wordbo;
        cipher.wordbo = cipher.wordaa ^ cipher.wordbo;
        // wordax = aa AND NOT C, and wordbn = aa AND NOT ax, which equals aa AND C. The two split
        // wordaa into the lanes where C is clear and where it is set.
        cipher.wordax = cipher.wordaa & ~cipher.wordC;
        cipher.wordbn = cipher.wordaa & ~cipher.wordax;
        cipher.wordaS = cipher.wordS | cipher.wordbn;
        cipher.wordci = cipher.wordK & cipher.wordax;
        cipher.wordci = cipher.wordax ^ cipher.wordci;
        cipher.wordbW = cipher.wordax ^ cipher.wordbW;
        cipher.wordbW = cipher.wordbW & ~cipher.wordS;
        cipher.wordbW = cipher.wordbt ^ cipher.wordbW;
        cipher.wordbW = cipher.wordg & cipher.wordbW;
        cipher.wordcd = cipher.wordK & cipher.wordax;
        cipher.wordbz = cipher.wordax ^ cipher.wordbz;
        cipher.wordbW = cipher.wordbz ^ cipher.wordbW;
        cipher.wordbW = cipher.wordbW & ~cipher.wordai;
        cipher.wordbz = cipher.wordK & ~cipher.wordaa;
        cipher.wordaY = cipher.wordaa ^ cipher.wordaY;
        cipher.wordaY = cipher.wordaY & ~cipher.wordS;
        cipher.wordaY = cipher.wordaa ^ cipher.wordaY;
        cipher.wordaY = cipher.wordg & cipher.wordaY;
        cipher.wordaY = cipher.wordbo ^ cipher.wordaY;
        cipher.wordaY = cipher.wordai | cipher.wordaY;
        cipher.wordbo = cipher.wordaa & ~cipher.wordS;
        cipher.wordbo = cipher.wordci ^ cipher.wordbo;
        cipher.wordbo = cipher.wordg & cipher.wordbo;
        cipher.wordbo = cipher.wordbi ^ cipher.wordbo;
        cipher.wordbo = cipher.wordai | cipher.wordbo;
        cipher.wordbi = cipher.wordC & ~cipher.wordaa;
        cipher.wordbq = cipher.wordK & ~cipher.wordbi;
        cipher.wordbq = cipher.wordaa ^ cipher.wordbq;
        cipher.wordbq = cipher.wordS | cipher.wordbq;
        cipher.wordbq = cipher.wordcd ^ cipher.wordbq;
        cipher.wordbq = cipher.wordg & cipher.wordbq;
        cipher.wordcd = cipher.wordK & ~cipher.wordbi;
        cipher.wordcd = cipher.wordcd & ~cipher.wordS;
        cipher.wordaO = cipher.wordbi & ~cipher.wordS;
        cipher.wordbi = cipher.wordK & cipher.wordbi;
        cipher.wordbi = cipher.wordC ^ cipher.wordbi;
        cipher.wordbi = cipher.wordbi & cipher.wordS;
        cipher.wordbi = cipher.wordg & ~cipher.wordbi;
        cipher.wordaD = cipher.wordC & cipher.wordaa;
        cipher.wordbF = cipher.wordK & cipher.wordaD;
        cipher.wordbF = cipher.wordaa ^ cipher.wordbF;
        cipher.wordbF = cipher.wordbF & ~cipher.wordS;
        cipher.wordbF = cipher.wordci ^ cipher.wordbF;
        cipher.wordbF = cipher.wordg & ~cipher.wordbF;
        cipher.wordaD = cipher.wordaD ^ cipher.wordK;
        cipher.wordaD = cipher.wordaD & cipher.wordS;
        cipher.wordaD = cipher.wordbt ^ cipher.wordaD;
        cipher.wordaD = cipher.wordg & cipher.wordaD;
        // wordbt = C XOR aa, wordaS = bt XOR K and wordci = aS XOR S form a chain. Each link is
        // read before the next is written, so wordci ends up as C XOR aa XOR K XOR S.
        cipher.wordbt = cipher.wordC ^ cipher.wordaa;
        cipher.wordci = cipher.wordK & ~cipher.wordbt;
        cipher.wordci = cipher.wordbn ^ cipher.wordci;
        cipher.wordaS = cipher.wordci ^ cipher.wordaS;
        cipher.wordaD = cipher.wordaS ^ cipher.wordaD;
        cipher.wordaS = cipher.wordbt ^ cipher.wordK;
        cipher.wordci = cipher.wordaS ^ cipher.wordS;
        cipher.wordbi = cipher.wordci ^ cipher.wordbi;
        cipher.wordaY = cipher.wordbi ^ cipher.wordaY;
        cipher.wordd = cipher.wordaY ^ cipher.wordd;
        cipher.wordbc = cipher.wordbc & ~cipher.wordd;
        cipher.wordaY = cipher.wordd & cipher.wordH;
        cipher.wordbz = cipher.wordbt ^ cipher.wordbz;
        cipher.wordcd = cipher.wordbz ^ cipher.wordcd;
        cipher.wordbF = cipher.wordcd ^ cipher.wordbF;
        cipher.wordbo = cipher.wordbF ^ cipher.wordbo;
        // Masks of the new wordf against wordZ. With f=1100 and Z=1010 they are bo=0110, bF=1110,
        // cd=0100, bz=0100, bi=1000 and ci=0010. All of them are read again by the block that
        // follows the wordR update.
        cipher.wordf = cipher.wordbo ^ cipher.wordf;
        cipher.wordbo = cipher.wordf ^ cipher.wordZ;
        cipher.wordbF = cipher.wordf | cipher.wordZ;
        cipher.wordcd = cipher.wordbF & ~cipher.wordZ;
        cipher.wordbz = cipher.wordf & ~cipher.wordZ;
        cipher.wordbi = cipher.wordZ & cipher.wordf;
        cipher.wordci = cipher.wordZ & ~cipher.wordbi;
        cipher.wordbn = cipher.wordK & cipher.wordbt;
        cipher.wordbn = cipher.wordax ^ cipher.wordbn;
        cipher.wordaO = cipher.wordbn ^ cipher.wordaO;
        cipher.wordbn = cipher.wordg & cipher.wordaO;
        cipher.wordbn = cipher.wordaO ^ cipher.wordbn;
        cipher.wordbn = cipher.wordai | cipher.wordbn;
        cipher.wordbn = cipher.wordaD ^ cipher.wordbn;
        cipher.wordx = cipher.wordbn ^ cipher.wordx;
        cipher.wordaB = cipher.wordaB & ~cipher.wordx;
        cipher.wordbn = cipher.wordK & ~cipher.wordbt;
        cipher.wordbn = cipher.wordbt ^ cipher.wordbn;
        cipher.wordbn = cipher.wordS | cipher.wordbn;
        cipher.wordbn = cipher.wordaS ^ cipher.wordbn;
        cipher.wordbq = cipher.wordbn ^ cipher.wordbq;
        cipher.wordbW = cipher.wordbq ^ cipher.wordbW;
        // wordr is XORed only here. The earlier terms that read r use its incoming value.
        cipher.wordr = cipher.wordbW ^ cipher.wordr;
        cipher.wordbx = cipher.wordL & ~cipher.wordbx;
        cipher.wordbx = cipher.wordaE ^ cipher.wordbx;
        cipher.wordbv = cipher.wordbx ^ cipher.wordbv;
        // The new worde drives a long run with wordA, wordQ, wordag and wordm. wordbX = A AND e,
        // and wordbv = e AND NOT bX reduces to e AND NOT A.
        cipher.worde = cipher.wordbv ^ cipher.worde;
        cipher.wordbT = cipher.worde | cipher.wordbT;
        cipher.wordbT = cipher.wordbX ^ cipher.wordbT;
        cipher.wordbT = cipher.wordm & ~cipher.wordbT;
        cipher.wordbX = cipher.wordA & cipher.worde;
        cipher.wordbv = cipher.worde & ~cipher.wordbX;
        cipher.wordbx = cipher.wordQ | cipher.wordbv;
        cipher.wordbx = cipher.wordbX ^ cipher.wordbx;
        cipher.wordaE = cipher.wordag | cipher.wordbx;
        cipher.wordbW = cipher.wordag | cipher.wordbv;
        cipher.wordav = cipher.wordbv ^ cipher.wordav;
        cipher.wordbv = cipher.wordbv ^ cipher.wordQ;
        cipher.wordbq = cipher.wordQ | cipher.wordbX;
        cipher.wordbq = cipher.worde ^ cipher.wordbq;
        cipher.wordaV = cipher.wordbX ^ cipher.wordaV;
        cipher.wordaV = cipher.wordag | cipher.wordaV;
        cipher.wordaV = cipher.wordbq ^ cipher.wordaV;
        cipher.wordbq = cipher.wordQ | cipher.wordbX;
        cipher.wordbq = cipher.wordbX ^ cipher.wordbq;
        cipher.wordbq = cipher.wordag | cipher.wordbq;
        cipher.wordbn = cipher.wordQ | cipher.wordbX;
        cipher.wordaS = cipher.wordaX & cipher.worde;
        cipher.wordaS = cipher.wordcc ^ cipher.wordaS;
        cipher.wordaS = cipher.wordm & ~cipher.wordaS;
        cipher.wordbt = cipher.worde & ~cipher.wordQ;
        cipher.wordaD = cipher.wordag | cipher.wordbt;
        cipher.wordaD = cipher.wordbv ^ cipher.wordaD;
        cipher.wordaX = cipher.wordaX & ~cipher.worde;
        cipher.wordaX = cipher.wordbH ^ cipher.wordaX;
        cipher.wordbT = cipher.wordaX ^ cipher.wordbT;
        cipher.wordcc = cipher.worde | cipher.wordcc;
        cipher.wordcc = cipher.wordbm ^ cipher.wordcc;
        cipher.wordbm = cipher.wordA & ~cipher.worde;
        cipher.wordaZ = cipher.worde | cipher.wordaZ;
        cipher.wordaZ = cipher.wordbQ ^ cipher.wordaZ;
        cipher.wordaS = cipher.wordaZ ^ cipher.wordaS;
        cipher.wordbE = cipher.wordbE & cipher.worde;
        cipher.wordbE = cipher.wordbH ^ cipher.wordbE;
        cipher.wordbH = cipher.wordA ^ cipher.worde;
        cipher.wordbn = cipher.wordbH ^ cipher.wordbn;
        cipher.wordbn = cipher.wordbn & ~cipher.wordag;
        cipher.wordaZ = cipher.wordbH & ~cipher.wordQ;
        cipher.wordaX = cipher.wordQ | cipher.wordbH;
        cipher.wordaX = cipher.wordbm ^ cipher.wordaX;
        cipher.wordau = cipher.wordaX ^ cipher.wordau;
        cipher.wordaX = cipher.wordbH & ~cipher.wordQ;
        cipher.wordaX = cipher.wordA ^ cipher.wordaX;
        cipher.wordaU = cipher.wordaU & ~cipher.worde;
        cipher.wordaU = cipher.wordbQ ^ cipher.wordaU;
        cipher.wordaU = cipher.wordm & cipher.wordaU;
        cipher.wordaU = cipher.wordcc ^ cipher.wordaU;
        cipher.wordcc = cipher.wordag & ~cipher.wordaU;
        cipher.wordcc = cipher.wordbT ^ cipher.wordcc;
        // wordal is updated here. All the earlier masks that read wordal saw its incoming value,
        // and the terms that combine it with wordN further down see this new one.
        cipher.wordal = cipher.wordcc ^ cipher.wordal;
        cipher.wordaU = cipher.wordaU & ~cipher.wordag;
        cipher.wordaU = cipher.wordbT ^ cipher.wordaU;
        cipher.wordab = cipher.wordaU ^ cipher.wordab;
        // wordaU, wordbT and wordcc all start as ab OR D. wordcc is then XORed with D, leaving ab
        // AND NOT D, and wordbQ = D XOR ab. With ab=1100 and D=1010: 1110, then 0100 and 0110.
        cipher.wordaU = cipher.wordab | cipher.wordD;
        cipher.wordbT = cipher.wordab | cipher.wordD;
        cipher.wordcc = cipher.wordab | cipher.wordD;
        cipher.wordcc = cipher.wordD ^ cipher.wordcc;
        cipher.wordbQ = cipher.wordD ^ cipher.wordab;
        cipher.wordaW = cipher.wordaW & ~cipher.worde;
        cipher.wordaW = cipher.wordcg ^ cipher.wordaW;
        cipher.wordaW = cipher.wordm & cipher.wordaW;
        cipher.wordaW = cipher.wordbE ^ cipher.wordaW;
        cipher.wordbE = cipher.wordag | cipher.wordaW;
        cipher.wordbE = cipher.wordaS ^ cipher.wordbE;
        cipher.wordJ = cipher.wordbE ^ cipher.wordJ;
        // Masks of the new wordJ against wordd. With d=1100 and J=1010 they are bE=0100, cg=1000,
        // bm=1000, bv=0010, aO=1110, aN=0110 and ch=1110. cg equals d AND J, because d AND NOT (d
        // AND NOT J) removes only the lanes where J is clear.
        cipher.wordbE = cipher.wordd & ~cipher.wordJ;
        cipher.wordcg = cipher.wordd & ~cipher.wordbE;
        cipher.wordbm = cipher.wordJ & cipher.wordd;
        cipher.wordbv = cipher.wordJ & ~cipher.wordd;
        cipher.wordaO = cipher.wordd | cipher.wordbv;
        cipher.wordax = cipher.wordbv & cipher.wordl;
        cipher.wordbe = cipher.wordbv & cipher.wordl;
        cipher.wordaN = cipher.wordJ ^ cipher.wordd;
        cipher.wordch = cipher.wordJ | cipher.wordd;
        cipher.wordaJ = cipher.wordl & ~cipher.wordch;
        cipher.wordbw = cipher.wordl & ~cipher.wordch;
        cipher.wordcf = cipher.wordch & cipher.wordl;
        cipher.wordaW = cipher.wordaW & cipher.wordag;
        cipher.wordaW = cipher.wordaS ^ cipher.wordaW;
        cipher.wordX = cipher.wordaW ^ cipher.wordX;
        cipher.wordaW = cipher.worde & ~cipher.wordQ;
        cipher.wordaW = cipher.wordbH ^ cipher.wordaW;
        cipher.wordbq = cipher.wordaW ^ cipher.wordbq;
        // wordaW is reloaded several times in a row, each time starting from e AND NOT A or e AND
        // NOT Q. Each intermediate value is consumed before the next reload, first by wordbq, then
        // by wordaS, wordbZ and wordaE.
        cipher.wordaW = cipher.worde & ~cipher.wordA;
        cipher.wordaS = cipher.wordaW & ~cipher.wordQ;
        cipher.wordaS = cipher.wordbX ^ cipher.wordaS;
        cipher.wordbZ = cipher.wordaW & ~cipher.wordQ;
        cipher.wordbZ = cipher.wordaW ^ cipher.wordbZ;
        cipher.wordbn = cipher.wordbZ ^ cipher.wordbn;
        cipher.wordaW = cipher.wordaW & ~cipher.wordQ;
        cipher.wordaW = cipher.wordbH ^ cipher.wordaW;
        cipher.wordaE = cipher.wordaW ^ cipher.wordaE;
        cipher.wordaW = cipher.worde & ~cipher.wordQ;
        cipher.wordaW = cipher.wordbX ^ cipher.wordaW;
        cipher.wordaW = cipher.wordaW & ~cipher.wordag;
        cipher.wordbX = cipher.worde | cipher.wordA;
        cipher.wordaW = cipher.wordbX ^ cipher.wordaW;
        cipher.wordbH = cipher.wordbX & ~cipher.wordQ;
        cipher.wordbH = cipher.wordbX ^ cipher.wordbH;
        cipher.wordbH = cipher.wordag & cipher.wordbH;
        cipher.wordbH = cipher.wordbt ^ cipher.wordbH;
        cipher.wordbt = cipher.wordQ | cipher.wordbX;
        cipher.wordbt = cipher.wordbX ^ cipher.wordbt;
        cipher.wordbZ = cipher.wordag | cipher.wordbt;
        cipher.wordbZ = cipher.wordbx ^ cipher.wordbZ;
        cipher.wordbW = cipher.wordbt ^ cipher.wordbW;
        cipher.wordbx = cipher.wordbt & cipher.wordag;
        cipher.wordbC = cipher.wordbX & ~cipher.worde;
        cipher.wordaH = cipher.wordbC ^ cipher.wordaH;
        cipher.wordbx = cipher.wordbC ^ cipher.wordbx;
        cipher.wordbC = cipher.wordag | cipher.wordbC;
        cipher.wordbC = cipher.wordbt ^ cipher.wordbC;
        cipher.wordaZ = cipher.wordbX ^ cipher.wordaZ;
        cipher.wordaZ = cipher.wordag | cipher.wordaZ;
        cipher.wordaZ = cipher.wordav ^ cipher.wordaZ;
        cipher.wordaP = cipher.wordL & ~cipher.wordaP;
        cipher.wordaP = cipher.wordaK ^ cipher.wordaP;
        cipher.wordaw = cipher.wordaP ^ cipher.wordaw;
        // The new wordc is combined with wordA, wordO, wordy, wordG and wordk. wordaw = c XOR (A
        // AND NOT c) equals c OR A, for example 1100 and 1010 give 1110.
        cipher.wordc = cipher.wordaw ^ cipher.wordc;
        cipher.wordaw = cipher.wordA & ~cipher.wordc;
        cipher.wordaw = cipher.wordc ^ cipher.wordaw;
        cipher.wordaP = cipher.wordc & ~cipher.wordO;
        cipher.wordaK = cipher.wordc ^ cipher.wordO;
        cipher.wordav = cipher.wordc & ~cipher.wordy;
        cipher.wordbX = cipher.wordav & ~cipher.wordO;
        cipher.wordbs = cipher.wordav ^ cipher.wordbs;
        cipher.wordbs = cipher.wordG & ~cipher.wordbs;
        cipher.wordav = cipher.wordc & ~cipher.wordk;
        cipher.wordbt = cipher.wordO | cipher.wordc;
        cipher.wordbI = cipher.wordy & cipher.wordc;
        cipher.wordaL = cipher.wordbI & ~cipher.wordO;
        cipher.wordbX = cipher.wordbI ^ cipher.wordbX;
        cipher.wordbX = cipher.wordG | cipher.wordbX;
        cipher.wordbt = cipher.wordbI ^ cipher.wordbt;
        cipher.wordbt = cipher.wordbt ^ cipher.wordG;
        cipher.wordbU = cipher.wordc & ~cipher.wordbI;
        cipher.wordbh = cipher.wordO | cipher.wordbU;
        cipher.wordbg = cipher.wordbh & ~cipher.wordG;
        cipher.wordbh = cipher.wordbh | cipher.wordG;
        cipher.wordaP = cipher.wordbU ^ cipher.wordaP;
        cipher.wordbd = cipher.wordbI & ~cipher.wordG;
        cipher.wordaA = cipher.wordc & ~cipher.wordG;
        cipher.wordbk = cipher.wordy & ~cipher.wordc;
        cipher.wordbl = cipher.wordbk & ~cipher.wordO;
        cipher.wordbB = cipher.wordbk & ~cipher.wordO;
        cipher.wordbB = cipher.wordc ^ cipher.wordbB;
        cipher.wordbB = cipher.wordG & cipher.wordbB;
        cipher.wordbB = cipher.wordbU ^ cipher.wordbB;
        cipher.wordaR = cipher.wordbk ^ cipher.wordaR;
        cipher.wordaR = cipher.wordaR & ~cipher.wordG;
        cipher.wordbk = cipher.wordy | cipher.wordc;
        cipher.wordbl = cipher.wordbk ^ cipher.wordbl;
        cipher.wordaA = cipher.wordbl ^ cipher.wordaA;
        cipher.wordbl = cipher.wordO | cipher.wordbk;
        cipher.wordbl = cipher.wordbI ^ cipher.wordbl;
        cipher.wordbl = cipher.wordbl | cipher.wordG;
        cipher.wordbl = cipher.wordbk ^ cipher.wordbl;
        cipher.wordbk = cipher.wordO | cipher.wordbk;
        cipher.wordbs = cipher.wordbk ^ cipher.wordbs;
        cipher.wordbd = cipher.wordbk ^ cipher.wordbd;
        cipher.wordbk = cipher.wordbk | cipher.wordG;
        cipher.wordbI = cipher.wordc & ~cipher.wordO;
        cipher.wordar = cipher.wordbI & ~cipher.wordG;
        cipher.wordar = cipher.wordaK ^ cipher.wordar;
        // The earlier wordaK value c XOR O was read just before this point, into wordar. Here it
        // is replaced by y XOR c, and it becomes y XOR c XOR O once wordO is folded in below.
        cipher.wordaK = cipher.wordy ^ cipher.wordc;
        cipher.wordas = cipher.wordO | cipher.wordaK;
        cipher.wordas = cipher.wordas | cipher.wordG;
        cipher.wordbP = cipher.wordO | cipher.wordaK;
        cipher.wordbP = cipher.wordc ^ cipher.wordbP;
        cipher.wordas = cipher.wordbP ^ cipher.wordas;
        cipher.wordn = cipher.wordaK ^ cipher.wordn;
        cipher.wordbk = cipher.wordn ^ cipher.wordbk;
        cipher.wordn = cipher.wordaK & ~cipher.wordO;
        cipher.wordn = cipher.wordG & cipher.wordn;
        cipher.wordn = cipher.wordbI ^ cipher.wordn;
        cipher.wordap = cipher.wordaK ^ cipher.wordap;
        cipher.wordaR = cipher.wordap ^ cipher.wordaR;
        cipher.wordaL = cipher.wordaK ^ cipher.wordaL;
        cipher.wordbX = cipher.wordaL ^ cipher.wordbX;
        cipher.wordaK = cipher.wordaK ^ cipher.wordO;
        cipher.wordbg = cipher.wordaK ^ cipher.wordbg;
        cipher.wordbj = cipher.wordbj & ~cipher.wordL;
        cipher.wordbj = cipher.wordbD ^ cipher.wordbj;
        cipher.wordbA = cipher.wordbj & ~cipher.wordbA;
        // wordbA is rewritten here. Every earlier read of wordbA, including the one XORed into
        // wordaG, saw its incoming value.
        cipher.wordbA = cipher.wordbK ^ cipher.wordbA;
        cipher.wordbK = cipher.wordah & cipher.wordbA;
        cipher.wordbK = cipher.words ^ cipher.wordbK;
        // Once wordI is updated, wordbK = I OR c and wordbD = bK AND NOT c, which equals I AND NOT
        // c. wordaK, wordaL and wordbD then each start as A AND NOT bD.
        cipher.wordI = cipher.wordbK ^ cipher.wordI;
        cipher.wordaZ = cipher.wordI | cipher.wordaZ;
        cipher.wordaZ = cipher.wordaH ^ cipher.wordaZ;
        cipher.wordbC = cipher.wordbC & ~cipher.wordI;
        cipher.wordbC = cipher.wordbx ^ cipher.wordbC;
        cipher.wordbC = cipher.wordY & ~cipher.wordbC;
        cipher.wordbx = cipher.wordA & cipher.wordI;
        cipher.wordaH = cipher.wordbx & ~cipher.wordk;
        cipher.wordbK = cipher.wordI | cipher.wordc;
        cipher.wordbj = cipher.wordbK | cipher.wordk;
        cipher.wordbD = cipher.wordbK & ~cipher.wordc;
        cipher.wordaK = cipher.wordA & ~cipher.wordbD;
        cipher.wordaL = cipher.wordA & ~cipher.wordbD;
        cipher.wordbD = cipher.wordA & ~cipher.wordbD;
        cipher.wordbD = cipher.wordc ^ cipher.wordbD;
        cipher.wordbD = cipher.wordbD & ~cipher.wordk;
        cipher.wordap = cipher.wordA & ~cipher.wordbK;
        cipher.wordap = cipher.wordk | cipher.wordap;
        cipher.wordbI = cipher.wordc & cipher.wordI;
        cipher.wordaL = cipher.wordbI ^ cipher.wordaL;
        cipher.wordbP = cipher.wordaL & ~cipher.wordk;
        cipher.wordcb = cipher.wordc & ~cipher.wordbI;
        cipher.wordat = cipher.wordA & cipher.wordbI;
        cipher.wordat = cipher.wordbI ^ cipher.wordat;
        cipher.wordbj = cipher.wordat ^ cipher.wordbj;
        cipher.wordbW = cipher.wordbW & ~cipher.wordI;
        cipher.wordbW = cipher.wordaD ^ cipher.wordbW;
        cipher.wordbW = cipher.wordY & ~cipher.wordbW;
        cipher.wordbW = cipher.wordaZ ^ cipher.wordbW;
        // wordV receives its update here. The terms formed with wordN further down read this new
        // value, while all earlier reads saw the old one.
        cipher.wordV = cipher.wordbW ^ cipher.wordV;
        cipher.wordbW = cipher.wordV & cipher.wordan;
        cipher.wordaX = cipher.wordaX & ~cipher.wordI;
        cipher.wordaX = cipher.wordbH ^ cipher.wordaX;
        cipher.wordaX = cipher.wordY & ~cipher.wordaX;
        cipher.wordbH = cipher.wordI & ~cipher.wordc;
        cipher.wordaZ = cipher.wordA & cipher.wordbH;
        cipher.wordaZ = cipher.wordbI ^ cipher.wordaZ;
        cipher.wordaH = cipher.wordaZ ^ cipher.wordaH;
        cipher.wordaH = cipher.wordaI & cipher.wordaH;
        cipher.wordaH = cipher.wordbj ^ cipher.wordaH;
        cipher.wordaH = cipher.wordaH & ~cipher.wordbb;
        cipher.wordaZ = cipher.wordaI & cipher.wordaZ;
        cipher.wordbj = cipher.wordA & cipher.wordbH;
        cipher.wordbj = cipher.wordbK ^ cipher.wordbj;
        cipher.wordbj = cipher.wordbj | cipher.wordk;
        cipher.wordbj = cipher.wordaw ^ cipher.wordbj;
        cipher.wordbj = cipher.wordaI & ~cipher.wordbj;
        cipher.wordaS = cipher.wordI | cipher.wordaS;
        cipher.wordaS = cipher.wordbq ^ cipher.wordaS;
        cipher.wordaX = cipher.wordaS ^ cipher.wordaX;
        // After wordv changes, wordaS and wordaX both become D AND NOT (f XOR v). wordbq becomes f
        // XOR (v AND NOT f), which equals f OR v.
        cipher.wordv = cipher.wordaX ^ cipher.wordv;
        cipher.wordaX = cipher.wordf ^ cipher.wordv;
        cipher.wordaS = cipher.wordD & ~cipher.wordaX;
        cipher.wordaX = cipher.wordD & ~cipher.wordaX;
        cipher.wordbq = cipher.wordv & ~cipher.wordf;
        cipher.wordbq = cipher.wordf ^ cipher.wordbq;
        cipher.wordaw = cipher.wordA & ~cipher.wordI;
        cipher.wordaw = cipher.wordbI ^ cipher.wordaw;
        cipher.wordbP = cipher.wordaw ^ cipher.wordbP;
        cipher.wordbP = cipher.wordaI & ~cipher.wordbP;
        cipher.wordaw = cipher.wordA & ~cipher.wordI;
        cipher.wordaw = cipher.wordc ^ cipher.wordaw;
        cipher.wordaw = cipher.wordaw & ~cipher.wordk;
        cipher.wordaw = cipher.wordaL ^ cipher.wordaw;
        cipher.wordaw = cipher.wordaI & cipher.wordaw;
        cipher.wordaL = cipher.wordc & ~cipher.wordI;
        cipher.wordbI = cipher.wordA & cipher.wordaL;
        cipher.wordbI = cipher.wordI ^ cipher.wordbI;
        cipher.wordbI = cipher.wordbI | cipher.wordk;
        cipher.wordbK = cipher.wordaL ^ cipher.wordA;
        cipher.wordaD = cipher.wordk & cipher.wordbK;
        cipher.wordaD = cipher.wordbx ^ cipher.wordaD;
        cipher.wordaD = cipher.wordaI & cipher.wordaD;
        cipher.wordbx = cipher.wordbK & ~cipher.wordk;
        cipher.wordav = cipher.wordbK ^ cipher.wordav;
        cipher.wordaw = cipher.wordav ^ cipher.wordaw;
        cipher.wordaw = cipher.wordaw & ~cipher.wordbb;
        cipher.wordaL = cipher.wordA & cipher.wordaL;
        cipher.wordbI = cipher.wordaL ^ cipher.wordbI;
        cipher.wordbI = cipher.wordaI & cipher.wordbI;
        cipher.wordaL = cipher.wordI ^ cipher.wordc;
        cipher.wordav = cipher.wordA & ~cipher.wordaL;
        cipher.wordav = cipher.wordbH ^ cipher.wordav;
        cipher.wordav = cipher.wordk & cipher.wordav;
        cipher.wordav = cipher.wordat ^ cipher.wordav;
        cipher.wordav = cipher.wordaI & ~cipher.wordav;
        cipher.wordbx = cipher.wordaL ^ cipher.wordbx;
        cipher.wordaD = cipher.wordbx ^ cipher.wordaD;
        cipher.wordaD = cipher.wordaD | cipher.wordbb;
        cipher.wordbx = cipher.wordaL ^ cipher.wordk;
        cipher.wordbP = cipher.wordbx ^ cipher.wordbP;
        cipher.wordaw = cipher.wordbP ^ cipher.wordaw;
        // The new wordN drives a long run with wordF, wordV, wordal, wordaj, wordx and wordad. N
        // OR F is recomputed three times because each copy is consumed by a different mask before
        // the next one is needed.
        cipher.wordN = cipher.wordaw ^ cipher.wordN;
        cipher.wordaw = cipher.wordN | cipher.wordF;
        cipher.wordaw = cipher.wordaw & ~cipher.wordV;
        cipher.wordbP = cipher.wordF & ~cipher.wordN;
        cipher.wordbW = cipher.wordbP ^ cipher.wordbW;
        cipher.wordbW = cipher.wordal & ~cipher.wordbW;
        cipher.wordbP = cipher.wordN | cipher.wordF;
        cipher.wordbP = cipher.wordan ^ cipher.wordbP;
        cipher.wordbx = cipher.wordbP & cipher.wordV;
        cipher.wordbP = cipher.wordbP & cipher.wordV;
        cipher.wordat = cipher.wordN | cipher.wordF;
        cipher.wordat = cipher.wordbV ^ cipher.wordat;
        cipher.wordbH = cipher.wordV & ~cipher.wordat;
        cipher.wordbG = cipher.wordN | cipher.wordbG;
        cipher.wordbG = cipher.wordF ^ cipher.wordbG;
        // wordby = aj XOR (aj AND NOT N), which equals aj AND N. In the same way, a few steps
        // below, wordaq = aj XOR (N OR aj) equals N AND NOT aj, and both worday and wordaq then
        // take that value ANDed with F.
        cipher.wordby = cipher.wordaj & ~cipher.wordN;
        cipher.wordby = cipher.wordaj ^ cipher.wordby;
        cipher.wordce = cipher.wordby & ~cipher.wordF;
        cipher.wordaQ = cipher.wordby & ~cipher.wordx;
        cipher.wordaq = cipher.wordan & ~cipher.wordN;
        cipher.wordaq = cipher.wordaT ^ cipher.wordaq;
        cipher.wordbP = cipher.wordaq ^ cipher.wordbP;
        cipher.wordbP = cipher.wordal & ~cipher.wordbP;
        cipher.wordaq = cipher.wordN | cipher.wordaj;
        cipher.wordaq = cipher.wordaj ^ cipher.wordaq;
        cipher.worday = cipher.wordaq & cipher.wordF;
        cipher.wordaq = cipher.wordaq & cipher.wordF;
        cipher.wordam = cipher.wordN | cipher.wordbL;
        cipher.wordaC = cipher.wordV | cipher.wordam;
        cipher.wordaC = cipher.wordat ^ cipher.wordaC;
        cipher.wordbW = cipher.wordaC ^ cipher.wordbW;
        cipher.wordbx = cipher.wordam ^ cipher.wordbx;
        cipher.wordbx = cipher.wordal & ~cipher.wordbx;
        cipher.wordbL = cipher.wordN | cipher.wordbL;
        cipher.wordbL = cipher.wordan ^ cipher.wordbL;
        cipher.wordbH = cipher.wordbL ^ cipher.wordbH;
        cipher.wordam = cipher.wordF & ~cipher.wordN;
        cipher.wordam = cipher.wordbM ^ cipher.wordam;
        cipher.wordam = cipher.wordam & ~cipher.wordV;
        cipher.wordam = cipher.wordbL ^ cipher.wordam;
        cipher.wordam = cipher.wordal & cipher.wordam;
        cipher.wordaC = cipher.wordaz & ~cipher.wordN;
        cipher.wordaC = cipher.wordad ^ cipher.wordaC;
        cipher.wordaw = cipher.wordaC ^ cipher.wordaw;
        cipher.wordbP = cipher.wordaw ^ cipher.wordbP;
        cipher.wordaw = cipher.wordaz & ~cipher.wordN;
        cipher.wordat = cipher.wordN | cipher.wordaj;
        cipher.wordat = cipher.wordF & ~cipher.wordat;
        cipher.wordat = cipher.wordx | cipher.wordat;
        cipher.wordbu = cipher.wordN | cipher.wordan;
        cipher.wordae = cipher.wordN | cipher.wordaT;
        cipher.wordae = cipher.wordbV ^ cipher.wordae;
        cipher.wordae = cipher.wordV & ~cipher.wordae;
        cipher.wordae = cipher.wordbu ^ cipher.wordae;
        cipher.wordam = cipher.wordae ^ cipher.wordam;
        cipher.wordan = cipher.wordan ^ cipher.wordN;
        cipher.wordan = cipher.wordan & cipher.wordV;
        cipher.wordae = cipher.wordN | cipher.wordaT;
        cipher.wordae = cipher.wordaT ^ cipher.wordae;
        cipher.wordan = cipher.wordae ^ cipher.wordan;
        cipher.wordan = cipher.wordal & cipher.wordan;
        cipher.wordbu = cipher.wordae & ~cipher.wordV;
        cipher.wordbu = cipher.wordbL ^ cipher.wordbu;
        cipher.wordbx = cipher.wordbu ^ cipher.wordbx;
        cipher.wordaz = cipher.wordaz & ~cipher.wordN;
        cipher.wordaz = cipher.wordbV ^ cipher.wordaz;
        cipher.wordbV = cipher.wordV & ~cipher.wordaz;
        cipher.wordbV = cipher.wordbG ^ cipher.wordbV;
        cipher.wordbG = cipher.wordN | cipher.wordad;
        cipher.wordbG = cipher.wordV & ~cipher.wordbG;
        cipher.wordbG = cipher.wordaC ^ cipher.wordbG;
        cipher.wordan = cipher.wordbG ^ cipher.wordan;
        cipher.wordbG = cipher.wordN | cipher.wordaj;
        cipher.wordaC = cipher.wordV & ~cipher.wordN;
        cipher.wordaC = cipher.wordaw ^ cipher.wordaC;
        cipher.wordaC = cipher.wordal & ~cipher.wordaC;
        cipher.wordaC = cipher.wordbV ^ cipher.wordaC;
        cipher.wordbV = cipher.wordaj ^ cipher.wordN;
        cipher.wordce = cipher.wordbV ^ cipher.wordce;
        cipher.wordce = cipher.wordx | cipher.wordce;
        cipher.wordaT = cipher.wordaT ^ cipher.wordN;
        cipher.wordaT = cipher.wordaT & cipher.wordV;
        cipher.wordaT = cipher.wordae ^ cipher.wordaT;
        cipher.wordaT = cipher.wordal & ~cipher.wordaT;
        cipher.wordaT = cipher.wordbH ^ cipher.wordaT;
        cipher.wordbH = cipher.wordbM ^ cipher.wordN;
        cipher.wordbH = cipher.wordV & ~cipher.wordbH;
        cipher.wordbH = cipher.wordaz ^ cipher.wordbH;
        cipher.wordbH = cipher.wordal & cipher.wordbH;
        cipher.wordbM = cipher.wordbM & ~cipher.wordN;
        cipher.wordbM = cipher.wordF ^ cipher.wordbM;
        cipher.wordbM = cipher.wordV & ~cipher.wordbM;
        cipher.wordbH = cipher.wordbM ^ cipher.wordbH;
        cipher.wordbM = cipher.wordaj & ~cipher.wordN;
        cipher.wordbM = cipher.wordF | cipher.wordbM;
        cipher.wordbM = cipher.wordbV ^ cipher.wordbM;
        cipher.wordbM = cipher.wordx | cipher.wordbM;
        cipher.wordaK = cipher.wordaL ^ cipher.wordaK;
        cipher.wordap = cipher.wordaK ^ cipher.wordap;
        cipher.wordbj = cipher.wordap ^ cipher.wordbj;
        cipher.wordap = cipher.wordk & cipher.wordaL;
        cipher.wordap = cipher.wordbK ^ cipher.wordap;
        cipher.wordbI = cipher.wordap ^ cipher.wordbI;
        cipher.wordaD = cipher.wordbI ^ cipher.wordaD;
        // The new wordR drives the last large run, with wordbF, wordf, wordZ, wordbr, wordJ and
        // wordB. wordaD and wordbI both start as bF AND NOT R, and wordbI then absorbs wordcd.
        cipher.wordR = cipher.wordaD ^ cipher.wordR;
        cipher.wordaD = cipher.wordbF & ~cipher.wordR;
        cipher.wordbI = cipher.wordbF & ~cipher.wordR;
        cipher.wordbI = cipher.wordcd ^ cipher.wordbI;
        cipher.wordap = cipher.wordbr & cipher.wordbI;
        cipher.wordbK = cipher.wordbi & ~cipher.wordR;
        cipher.wordbK = cipher.wordbr & cipher.wordbK;
        cipher.wordaK = cipher.wordbz & ~cipher.wordR;
        cipher.wordaK = cipher.wordci ^ cipher.wordaK;
        cipher.wordaK = cipher.wordJ & ~cipher.wordaK;
        cipher.wordaz = cipher.wordR | cipher.wordf;
        cipher.wordaz = cipher.wordZ ^ cipher.wordaz;
        cipher.wordaz = cipher.wordbr & cipher.wordaz;
        cipher.wordae = cipher.wordf & ~cipher.wordR;
        cipher.wordae = cipher.wordZ ^ cipher.wordae;
        cipher.wordaw = cipher.wordf & ~cipher.wordR;
        cipher.wordaw = cipher.wordbF ^ cipher.wordaw;
        cipher.wordaw = cipher.wordbr & cipher.wordaw;
        cipher.wordbu = cipher.wordf & ~cipher.wordR;
        cipher.wordbu = cipher.wordcd ^ cipher.wordbu;
        cipher.wordaw = cipher.wordbu ^ cipher.wordaw;
        cipher.wordaw = cipher.wordJ & ~cipher.wordaw;
        cipher.wordbu = cipher.wordR | cipher.wordbi;
        cipher.wordbL = cipher.wordbr & ~cipher.wordbu;
        cipher.wordba = cipher.wordbz ^ cipher.wordR;
        cipher.wordbK = cipher.wordba ^ cipher.wordbK;
        cipher.wordba = cipher.wordbF & ~cipher.wordR;
        cipher.wordba = cipher.wordf ^ cipher.wordba;
        cipher.wordba = cipher.wordba | cipher.wordbr;
        cipher.wordba = cipher.wordae ^ cipher.wordba;
        cipher.wordbJ = cipher.wordbo ^ cipher.wordR;
        cipher.wordbJ = cipher.wordbr & cipher.wordbJ;
        cipher.wordbJ = cipher.wordaD ^ cipher.wordbJ;
        cipher.wordbJ = cipher.wordJ & ~cipher.wordbJ;
        cipher.wordbJ = cipher.wordba ^ cipher.wordbJ;
        cipher.wordba = cipher.wordR | cipher.wordbo;
        cipher.wordba = cipher.wordbr & cipher.wordba;
        cipher.wordba = cipher.wordbI ^ cipher.wordba;
        cipher.wordaK = cipher.wordba ^ cipher.wordaK;
        cipher.wordba = cipher.wordf & ~cipher.wordR;
        cipher.wordba = cipher.wordbo ^ cipher.wordba;
        cipher.wordba = cipher.wordbr & ~cipher.wordba;
        cipher.wordbz = cipher.wordbz & ~cipher.wordR;
        cipher.wordbz = cipher.wordbF ^ cipher.wordbz;
        cipher.wordbF = cipher.wordR | cipher.wordf;
        cipher.wordbF = cipher.wordbi ^ cipher.wordbF;
        cipher.wordbF = cipher.wordbF | cipher.wordbr;
        cipher.wordbF = cipher.wordbu ^ cipher.wordbF;
        cipher.wordbF = cipher.wordJ & cipher.wordbF;
        cipher.wordbF = cipher.wordbK ^ cipher.wordbF;
        cipher.wordbF = cipher.wordB & ~cipher.wordbF;
        cipher.wordcd = cipher.wordR | cipher.wordcd;
        cipher.wordcd = cipher.wordbi ^ cipher.wordcd;
        cipher.wordap = cipher.wordcd ^ cipher.wordap;
        cipher.wordcd = cipher.wordci ^ cipher.wordR;
        cipher.wordbK = cipher.wordbr & cipher.wordcd;
        cipher.wordbK = cipher.wordae ^ cipher.wordbK;
        cipher.wordae = cipher.wordcd ^ cipher.wordbr;
        cipher.wordaw = cipher.wordae ^ cipher.wordaw;
        cipher.wordbF = cipher.wordaw ^ cipher.wordbF;
        cipher.wordbF = cipher.wordbF ^ cipher.wordaI;
        cipher.wordcd = cipher.wordbr & ~cipher.wordcd;
        cipher.wordcd = cipher.wordbz ^ cipher.wordcd;
        cipher.wordcd = cipher.wordJ & cipher.wordcd;
        cipher.wordcd = cipher.wordci ^ cipher.wordcd;
        cipher.wordcd = cipher.wordB & ~cipher.wordcd;
        cipher.wordci = cipher.wordf & ~cipher.wordR;
        // wordci = f XOR (f AND NOT R), which equals f AND R. For example, f=1100 and R=1010 give
        // 0100 and then 1000.
        cipher.wordci = cipher.wordf ^ cipher.wordci;
        cipher.wordba = cipher.wordci ^ cipher.wordba;
        cipher.wordba = cipher.wordJ & ~cipher.wordba;
        cipher.wordba = cipher.wordap ^ cipher.wordba;
        cipher.wordcd = cipher.wordba ^ cipher.wordcd;
        cipher.wordU = cipher.wordcd ^ cipher.wordU;
        cipher.wordcd = cipher.wordR | cipher.wordZ;
        cipher.wordcd = cipher.wordbi ^ cipher.wordcd;
        cipher.wordaz = cipher.wordcd ^ cipher.wordaz;
        cipher.wordaz = cipher.wordJ & ~cipher.wordaz;
        cipher.wordaz = cipher.wordbK ^ cipher.wordaz;
        cipher.wordaz = cipher.wordaz & cipher.wordB;
        cipher.wordaz = cipher.wordbJ ^ cipher.wordaz;
        // wordg is updated here. The long runs that read wordg earlier all used its incoming
        // value, so they must stay ahead of this step.
        cipher.wordg = cipher.wordaz ^ cipher.wordg;
        cipher.wordaz = cipher.wordR | cipher.wordf;
        cipher.wordbL = cipher.wordaz ^ cipher.wordbL;
        cipher.wordbo = cipher.wordbo & ~cipher.wordR;
        cipher.wordbo = cipher.wordJ & cipher.wordbo;
        cipher.wordbo = cipher.wordbL ^ cipher.wordbo;
        cipher.wordbo = cipher.wordB & cipher.wordbo;
        cipher.wordbo = cipher.wordaK ^ cipher.wordbo;
        cipher.wordu = cipher.wordbo ^ cipher.wordu;
        cipher.wordaL = cipher.wordA & cipher.wordaL;
        cipher.wordaL = cipher.wordcb ^ cipher.wordaL;
        cipher.wordaZ = cipher.wordaL ^ cipher.wordaZ;
        cipher.wordaZ = cipher.wordbb | cipher.wordaZ;
        cipher.wordaZ = cipher.wordbj ^ cipher.wordaZ;
        // wordT is the last persistent update, and three masks of it with wordD and wordab follow.
        // With T=1100, D=1010 and ab=0110: aZ=1110, bj=(ab OR T) AND NOT D=0100, aL=ab AND NOT
        // T=0010 and cb=T AND NOT ab=1000.
        cipher.wordT = cipher.wordaZ ^ cipher.wordT;
        cipher.wordaZ = cipher.wordT | cipher.wordD;
        cipher.wordbj = cipher.wordab | cipher.wordaZ;
        cipher.wordbj = cipher.wordD ^ cipher.wordbj;
        cipher.wordaL = cipher.wordab | cipher.wordT;
        cipher.wordaL = cipher.wordT ^ cipher.wordaL;
        cipher.wordcb = cipher.wordT & ~cipher.wordab;
    }

}
