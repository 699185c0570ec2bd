/*
 * Rewrites the integer fields of a shared CipherState in place through one fixed, branch-free
 * sequence of AND, OR, XOR and NOT assignments, which runs in full each time permute is called.
 * Only bitwise operators are used, so bit k of every result depends only on bit k of the fields it
 * reads, and all bit positions are computed side by side and independently. Fields serve both as
 * lasting state, mostly updated by XOR-ing a freshly built value into them, and as scratch slots
 * that are overwritten and reused, so the statement order is part of the logic. The round keeps
 * nothing of its own; every effect lands in the CipherState given to its constructor and is
 * visible to any other holder of that object.
 */
package unnamed;

/**
 * Holds nothing but the state reference, so two StateRound objects built on the same CipherState
 * behave identically and their calls interleave on the same fields.
 */
final class StateRound implements BlockTransform {
    /**
     * Assigned only in the constructor; if it is null, the failure appears as a
     * NullPointerException at the first field access in permute, not at construction.
     */
    private CipherState state;

    /**
     * Stores the reference as passed, so permute sees whatever other code has written into that
     * CipherState, and other code sees permute's writes.
     */
    StateRound(CipherState state) {
	this.state = state;
    }

    /**
     * Evaluates the whole circuit in one pass with no loops or branches, so the cost and the order
     * of field accesses are the same on every call. A second call applies the circuit again to the
     * values the first call left behind, because nothing is reset between calls.
     */
    @Override
    public final void permute(byte[] input, byte[] output) {
        // ce takes in bq and z here, but this value lives only until ce is reassigned from bU and
        // N below; its only consumer is the bS update on the next line.
        state.ce = (state.ce ^ state.bq);
        state.ce = (state.ce ^ state.z);
        state.bS = (state.ce ^ state.bS);
        // br must be finished before bU is overwritten with ad ^ b, because this XOR needs the
        // previous bU; swapping the two statements would change br.
        state.br = (state.br & state.z);
        state.br = (state.br ^ state.bU);
        state.bU = (state.ad ^ state.b);
        state.ce = (state.bU ^ state.N);
        // (N | bU) ^ bU leaves exactly N & ~bU: with N = 1100 and bU = 1010, N | bU = 1110, and
        // XOR with 1010 gives 0100, which equals 1100 & 0101.
        state.bq = (state.N | state.bU);
        state.bq = (state.bq ^ state.bU);
        state.av = (state.av ^ state.bq);
        // N | bU is recomputed rather than reused because bq was already reduced to N & ~bU;
        // masking with ~al and XOR-ing bZ gives the value folded into bP.
        state.bq = (state.N | state.bU);
        state.bq = (state.bq & ~state.al);
        state.bq = (state.bq ^ state.bZ);
        state.bP = (state.bP ^ state.bq);
        state.bq = (state.b & ~state.N);
        state.bq = (state.bq ^ state.ad);
        state.bq = (state.bq | state.al);
        state.bq = (state.bq ^ state.bI);
        state.bq = (state.bq | state.V);
        state.bq = (state.bq ^ state.av);
        // av is rebuilt from scratch; the av updated a few steps earlier has already been consumed
        // by the bq chain, so this overwrite drops nothing that later steps read.
        state.av = (state.b ^ state.r);
        state.av = (state.av & state.z);
        state.av = (state.av ^ state.bR);
        state.av = (state.al & ~state.av);
        state.av = (state.av ^ state.br);
        state.aV = (state.aV ^ state.av);
        // A takes in aV before aV is redefined, so both aV = A & ~Q and av = A | Q are built from
        // the updated A, not from the one the method started with.
        state.A = (state.A ^ state.aV);
        state.aV = (state.A & ~state.Q);
        state.av = (state.A | state.Q);
        // bR = ad & b is a shared term: it feeds bI, bF and aN below, and is later turned into ad
        // & ~b by ad & ~bR before being replaced.
        state.bR = (state.ad & state.b);
        state.bI = (state.bR & state.al);
        state.bI = (state.bI ^ state.bL);
        state.bI = (state.bI & ~state.V);
        state.bF = (state.bR ^ state.bF);
        state.as = (state.as ^ state.bF);
        state.as = (state.as | state.V);
        state.bF = (state.bR & ~state.N);
        state.bF = (state.bF ^ state.bU);
        state.bF = (state.bF | state.al);
        state.bF = (state.bF ^ state.ce);
        state.aH = (state.aH ^ state.bF);
        state.aH = (state.aH | state.F);
        state.aH = (state.aH ^ state.au);
        state.ag = (state.ag ^ state.aH);
        state.aH = (state.Q & ~state.ag);
        state.au = (state.A & ~state.ag);
        // bF reads aN before aN is replaced on the next line, so this statement must stay first.
        state.bF = (state.N | state.bR);
        state.bF = (state.bF ^ state.aN);
        // (bR & ~N) ^ bR simplifies to bR & N: with bR = 1 and N = 0 it gives 1 ^ 1 = 0; with both
        // 1 it gives 0 ^ 1 = 1.
        state.aN = (state.bR & ~state.N);
        state.aN = (state.aN ^ state.bR);
        // This reads aL before aL is recomputed from g and ai further down, so aL here still holds
        // what the previous call or other code left in it.
        state.bU = (state.aN & ~state.al);
        state.bU = (state.bU ^ state.aL);
        state.bI = (state.bI ^ state.bU);
        state.bI = (state.bI | state.F);
        state.bI = (state.bI ^ state.bq);
        // ai takes in the accumulated bI and from here on acts as the main selector paired with g,
        // M and o; the block that follows reads this updated ai.
        state.ai = (state.ai ^ state.bI);
        state.bI = (state.g & state.ai);
        state.bq = (state.g & ~state.ai);
        state.bq = (state.bq & state.o);
        state.bq = (state.bq ^ state.ai);
        state.bh = (state.bh ^ state.ai);
        // aL and bU both become g & ai & ~M; aL keeps that product, while bU is XORed with ai and
        // then masked by o.
        state.bU = (state.ai & ~state.M);
        state.aL = (state.g & state.bU);
        state.bU = (state.g & state.bU);
        state.bU = (state.bU ^ state.ai);
        state.cf = (state.bU ^ state.cf);
        state.bU = (state.bU & ~state.o);
        state.bU = (state.bU ^ state.ai);
        // bZ ends up as M & ~ai & ~g & ~o, because (g & bL) ^ bL clears exactly the bits where g
        // is set: for bL = 0110 and g = 0011, g & bL = 0010, and the XOR gives 0100.
        state.bL = (state.M & ~state.ai);
        state.bZ = (state.g & state.bL);
        state.bZ = (state.bZ ^ state.bL);
        state.bZ = (state.bZ & ~state.o);
        state.bL = (state.g & state.bL);
        // This bL step reads bh as updated by bh ^ ai above, before bh is reassigned to M | ai on
        // the following statement.
        state.bL = (state.o & ~state.bL);
        state.bL = (state.bL ^ state.bh);
        state.bh = (state.M | state.ai);
        state.bc = (state.g & ~state.bh);
        state.bI = (state.bI ^ state.bh);
        state.bI = (state.o & ~state.bI);
        // With bh = M | ai, the term ~ai & bh reduces to M & ~ai: where ai is 1 it is 0, and where
        // ai is 0 it is M.
        state.bC = (~((state.ai)) & state.bh);
        state.bC = (state.g & ~state.bC);
        state.bC = (state.bC ^ state.bh);
        state.bh = (state.M & state.ai);
        state.aT = (state.bh ^ state.g);
        state.aT = (state.o | state.aT);
        // With bh = M & ai, be = ai & ~bh reduces to ai & ~M, the product bU was first given
        // above.
        state.be = (state.ai & ~state.bh);
        // bg and aO read cd while it still holds its value from before this call; cd is
        // overwritten with M ^ ai only after both have used it.
        state.bg = (state.g & ~state.be);
        state.ao = (state.bg & state.o);
        state.bg = (state.o | state.bg);
        state.bg = (state.cd ^ state.bg);
        state.be = (state.g & ~state.be);
        state.be = (state.be ^ state.bh);
        state.aT = (state.aT ^ state.be);
        state.aO = (state.aO ^ state.bh);
        state.aO = (state.o & state.aO);
        state.aO = (state.aO ^ state.cd);
        state.cd = (state.M ^ state.ai);
        state.bG = (state.g & ~state.cd);
        state.bG = (state.bG ^ state.bh);
        state.bI = (state.bI ^ state.bG);
        state.cd = (state.cd ^ state.g);
        state.ao = (state.ao ^ state.cd);
        // k takes in a value built from aN (now bR & N), V, bf, F and bP; bf is still its incoming
        // value here, because it is reassigned to j & ~b only later.
        state.cb = (state.cb ^ state.aN);
        state.cb = (state.V | state.cb);
        state.cb = (state.cb ^ state.bf);
        state.cb = (state.cb & ~state.F);
        state.cb = (state.cb ^ state.bP);
        state.k = (state.k ^ state.cb);
        // Since bR is still ad & b, ad & ~bR equals ad & ~b; that is ORed with N and XORed with
        // the incoming bY before bY itself is overwritten.
        state.bR = (state.ad & ~state.bR);
        state.bR = (state.N | state.bR);
        state.bR = (state.bR ^ state.bY);
        state.bY = (state.al & ~state.bR);
        state.bY = (state.bY ^ state.ce);
        state.am = (state.am ^ state.bY);
        state.bR = (state.bR & ~state.al);
        state.bR = (state.bR ^ state.bF);
        state.as = (state.as ^ state.bR);
        state.as = (state.as & ~state.F);
        state.as = (state.as ^ state.am);
        state.i = (state.i ^ state.as);
        // as, am, bY, cb, bP, bR and bF all start from i and G products and only diverge as later
        // steps XOR different terms into them. ce becomes (i & ~G) ^ G, which equals i | G: for i
        // = 0110 and G = 0011, i & ~G = 0100, and XOR with 0011 gives 0111.
        state.as = (state.i & ~state.G);
        state.am = (state.i & state.G);
        state.bR = (state.am & ~state.y);
        state.bF = (state.am & ~state.y);
        state.bY = (state.i & state.G);
        state.ce = (state.i & ~state.G);
        state.ce = (state.ce ^ state.G);
        state.cb = (state.i & state.G);
        state.bP = (state.i & ~state.G);
        // bf = j & ~b is used twice: once in the bw chain that feeds E, and again XORed into ap
        // before bf is replaced by the r and b term.
        state.bf = (state.j & ~state.b);
        state.bw = (state.bw ^ state.bf);
        state.bw = (state.bw & ~state.al);
        state.bw = (state.bw ^ state.br);
        state.bV = (state.bw ^ state.bV);
        // E takes in bV and then masks a long run of fields, each of which reads this updated E.
        state.E = (state.bV ^ state.E);
        state.aL = (state.E | state.aL);
        state.aL = (state.aL ^ state.bq);
        state.bC = (state.E | state.bC);
        state.bC = (state.bC ^ state.be);
        state.bZ = (state.E | state.bZ);
        state.bZ = (state.aT ^ state.bZ);
        state.bN = (state.bN ^ state.E);
        // aT = a | E, so be = aT & ~E is a & ~E, and bV = aT ^ (ac & ~aT) becomes aT | ac: where
        // aT is 1 the XOR yields 1, and elsewhere it yields ac.
        state.aT = (state.a | state.E);
        state.be = (state.aT & ~state.E);
        state.bq = (state.ac & ~state.be);
        state.bq = (state.bq ^ state.a);
        state.bV = (state.ac & ~state.aT);
        state.bV = (state.aT ^ state.bV);
        state.bw = (state.ac & ~state.aT);
        // br = a & E is the common factor: aN, cd and bG all begin as ac & br, and ch and bc XOR
        // it back in later.
        state.br = (state.a & state.E);
        state.aN = (state.ac & state.br);
        state.aN = (state.aN ^ state.a);
        state.cd = (state.ac & state.br);
        state.bG = (state.ac & state.br);
        state.bG = (state.bG ^ state.E);
        // aD = a & ~E is read by bw, bp, az, aJ, aS and ch before aD itself is narrowed to ac &
        // aD; that narrowing must come last, or those fields would see the smaller value.
        state.aD = (state.a & ~state.E);
        state.bw = (state.bw ^ state.aD);
        state.bp = (state.ac & state.aD);
        state.az = (state.aD ^ state.ac);
        state.aJ = (state.ac & state.aD);
        state.aJ = (state.aJ ^ state.E);
        state.aS = (state.ac & state.aD);
        state.ch = (state.ac & state.aD);
        state.ch = (state.ch ^ state.br);
        state.aD = (state.ac & state.aD);
        // bh uses bc while bc still holds g & ~(M | ai); bc is then rebuilt as (ac & E) ^ br,
        // which equals E & (ac ^ a).
        state.bh = (state.bh & ~state.E);
        state.bh = (state.bh ^ state.bc);
        state.bc = (state.ac & state.E);
        state.bc = (state.bc ^ state.br);
        state.ci = (state.E & ~state.a);
        state.bp = (state.bp ^ state.ci);
        state.ci = (state.ac & state.ci);
        state.bI = (state.E | state.bI);
        state.bI = (state.bI ^ state.bL);
        state.bL = (state.ac & state.E);
        state.bL = (state.bL ^ state.a);
        state.cf = (state.cf & ~state.E);
        state.cf = (state.cf ^ state.aO);
        state.bg = (state.bg & ~state.E);
        state.bg = (state.bg ^ state.ao);
        // ao = a ^ E is applied to aO, ci and aS before ao is reduced to (ac & ~ao) ^ a.
        state.ao = (state.a ^ state.E);
        state.aO = (state.ac & ~state.ao);
        state.ci = (state.ci ^ state.ao);
        state.aS = (state.aS ^ state.ao);
        state.ao = (state.ac & ~state.ao);
        state.ao = (state.ao ^ state.a);
        state.bU = (state.bU & ~state.E);
        state.bU = (state.bU ^ state.aF);
        // The j & ~b term reaches O through ap and bs, masked by H and offset by the incoming n.
        state.ap = (state.ap ^ state.bf);
        state.bs = (state.bs ^ state.ap);
        state.aR = (state.aR ^ state.bs);
        state.aR = (state.H & ~state.aR);
        state.aR = (state.aR ^ state.n);
        state.O = (state.O ^ state.aR);
        // aR and n both become y & ~O, and bs and ap both become O | y; later XOR steps with
        // c-derived terms make them differ.
        state.aR = (state.y & ~state.O);
        state.n = (state.y & ~state.O);
        state.bs = (state.O | state.y);
        state.ap = (state.O | state.y);
        // (r | b) ^ b equals r & ~b, so bf becomes (r & ~b & z) ^ ca before it is folded into aM
        // and then m.
        state.bf = (state.r | state.b);
        state.bf = (state.bf ^ state.b);
        state.bf = (state.bf & state.z);
        state.bf = (state.bf ^ state.ca);
        state.aM = (state.aM ^ state.bf);
        state.aM = (state.H & ~state.aM);
        state.aM = (state.aM ^ state.bS);
        state.m = (state.m ^ state.aM);
        state.ba = (state.ba & ~state.c);
        state.ba = (state.ba ^ state.bJ);
        state.aC = (state.aC ^ state.ba);
        state.aC = (state.ae | state.aC);
        state.aC = (state.aC ^ state.bu);
        // L takes in aC and is then the mask for a block of fields. Several of them, such as aA,
        // aG, bo, bd, bn, bx and aP, are combined with their own complement as L & ~field, so
        // their previous contents are inverted before masking.
        state.L = (state.L ^ state.aC);
        state.aq = (state.aq & state.L);
        state.aq = (state.aq ^ state.s);
        state.aq = (state.aq | state.aj);
        state.s = (state.L & state.ax);
        state.s = (state.s ^ state.an);
        state.s = (state.s | state.bA);
        state.bK = (state.bK & state.L);
        state.bK = (state.bK ^ state.aQ);
        state.aA = (state.L & ~state.aA);
        state.aA = (state.aA ^ state.by);
        state.aw = (state.aw & state.L);
        state.aw = (state.aw ^ state.ay);
        state.aw = (state.aw | state.aj);
        // ay and the later bo update both read the same incoming bo, since nothing writes bo in
        // between.
        state.ay = (state.L & ~state.bo);
        state.ay = (state.ay ^ state.aB);
        state.s = (state.s ^ state.ay);
        state.ax = (state.ax & state.L);
        state.ax = (state.ax ^ state.bO);
        state.ax = (state.ax | state.bA);
        state.bv = (state.bv & state.L);
        state.bv = (state.bv ^ state.at);
        state.bv = (state.bv & ~state.aj);
        state.aG = (state.L & ~state.aG);
        state.aG = (state.aG ^ state.ar);
        state.aq = (state.aq ^ state.aG);
        // q takes in the collected aq and aG terms and then joins i and G as the inputs of the
        // next block.
        state.q = (state.q ^ state.aq);
        // With aq = q & G, G & ~aq equals G & ~q, so aG becomes (i & ~(G & ~q)) ^ (q & G).
        state.aq = (state.q & state.G);
        state.cb = (state.cb ^ state.aq);
        state.cb = (state.y | state.cb);
        state.aG = (state.G & ~state.aq);
        state.aG = (state.i & ~state.aG);
        state.aG = (state.aG ^ state.aq);
        state.ar = (state.i & state.aq);
        state.at = (state.i & state.q);
        state.bO = (state.at & ~state.y);
        state.bO = (state.ce ^ state.bO);
        state.at = (state.y | state.at);
        state.ay = (state.G & ~state.q);
        state.ay = (state.ay ^ state.i);
        state.bF = (state.ay ^ state.bF);
        state.bF = (state.bF & ~state.a);
        state.aB = (state.q & ~state.G);
        state.by = (state.i & state.aB);
        state.by = (state.by ^ state.aq);
        state.by = (state.y | state.by);
        state.by = (state.by ^ state.aG);
        state.bY = (state.bY ^ state.aB);
        state.aG = (state.bY & ~state.y);
        state.aG = (state.aG ^ state.as);
        state.aG = (state.aG & ~state.a);
        state.aG = (state.aG ^ state.bO);
        state.bY = (state.y & ~state.bY);
        state.bY = (state.bY ^ state.as);
        state.bY = (state.a | state.bY);
        state.bO = (state.aB & ~state.a);
        state.aB = (state.aB | state.y);
        // aq is reassigned to q | G, so aQ = aq & ~G is q & ~G, the value aB was first given, and
        // bP = (i & ~aq) ^ aq works out to i | q | G.
        state.aq = (state.q | state.G);
        state.aQ = (state.aq ^ state.i);
        state.cb = (state.cb ^ state.aQ);
        state.aQ = (state.aq & ~state.G);
        state.bP = (state.bP ^ state.aQ);
        state.an = (state.bP | state.y);
        state.an = (state.an ^ state.am);
        state.an = (state.an & ~state.a);
        state.bP = (state.bP | state.y);
        state.bP = (state.bP ^ state.ay);
        state.bY = (state.bY ^ state.bP);
        state.bP = (state.i & ~state.aq);
        state.bP = (state.bP ^ state.aq);
        state.bP = (state.y & ~state.bP);
        state.bP = (state.bP ^ state.ce);
        state.bO = (state.bO ^ state.bP);
        // bP is reused as q ^ G; ce, at, bR and ar each take it in, and bR is then gated by a
        // through OR while aB is gated through AND NOT.
        state.bP = (state.q ^ state.G);
        state.ce = (state.i & state.bP);
        state.ce = (state.ce ^ state.aQ);
        state.aB = (state.aB ^ state.ce);
        state.aB = (state.aB & ~state.a);
        state.aB = (state.aB ^ state.by);
        state.at = (state.at ^ state.bP);
        state.bF = (state.bF ^ state.at);
        state.bR = (state.bR ^ state.bP);
        state.bR = (state.a | state.bR);
        state.bR = (state.bR ^ state.cb);
        state.ar = (state.ar ^ state.bP);
        state.ar = (state.y & state.ar);
        state.ar = (state.ar ^ state.as);
        state.an = (state.an ^ state.ar);
        // bd carries aA into w, which then masks the updates of D, H, Z and ad.
        state.bl = (state.bl & state.L);
        state.bl = (state.bl ^ state.bB);
        state.ax = (state.ax ^ state.bl);
        state.bo = (state.L & ~state.bo);
        state.bo = (state.bo ^ state.bD);
        state.bo = (state.bo | state.bA);
        state.bd = (state.L & ~state.bd);
        state.bd = (state.bd ^ state.bk);
        state.bd = (state.bd & ~state.aj);
        state.bd = (state.bd ^ state.aA);
        state.w = (state.w ^ state.bd);
        // Each of these four updates is w & x or w & ~x for some x, so D, H, Z and ad all depend
        // on the w that took in bd just above.
        state.bh = (state.w & ~state.bh);
        state.bh = (state.bh ^ state.bg);
        state.D = (state.D ^ state.bh);
        state.aL = (state.aL & state.w);
        state.aL = (state.aL ^ state.bU);
        state.H = (state.H ^ state.aL);
        state.bC = (state.w & ~state.bC);
        state.bC = (state.bC ^ state.bI);
        state.Z = (state.Z ^ state.bC);
        state.cf = (state.w & ~state.cf);
        state.cf = (state.cf ^ state.bZ);
        state.ad = (state.ad ^ state.cf);
        state.bn = (state.L & ~state.bn);
        state.bn = (state.bn ^ state.bM);
        // bo collects bn, then bn = (ah & bo) ^ ax is folded into ak; ak then serves with M and U
        // as the selector for the fields below.
        state.bo = (state.bo ^ state.bn);
        state.bn = (state.ah & state.bo);
        state.bn = (state.bn ^ state.ax);
        state.ak = (state.ak ^ state.bn);
        state.bn = (state.ch & ~state.ak);
        state.bn = (state.bn ^ state.ao);
        state.bn = (state.M & ~state.bn);
        state.ao = (state.bq & ~state.ak);
        state.ao = (state.ao ^ state.bG);
        state.aT = (state.aT & ~state.ak);
        state.aT = (state.aT ^ state.aN);
        state.aT = (state.M & ~state.aT);
        state.aJ = (state.aJ & ~state.ak);
        state.aJ = (state.aJ ^ state.bq);
        state.aN = (state.ak & ~state.bp);
        state.aN = (state.aN ^ state.br);
        state.bV = (state.bV & ~state.ak);
        state.bV = (state.bV ^ state.E);
        state.aT = (state.bV ^ state.aT);
        state.aT = (state.U | state.aT);
        state.bV = (state.bq & ~state.ak);
        state.bV = (state.bV ^ state.ch);
        state.bV = (state.M & state.bV);
        state.bL = (state.ak | state.bL);
        state.bL = (state.bL ^ state.az);
        state.bV = (state.bV ^ state.bL);
        state.aT = (state.aT ^ state.bV);
        state.l = (state.l ^ state.aT);
        state.an = (state.an & ~state.ak);
        state.an = (state.an ^ state.bY);
        state.F = (state.F ^ state.an);
        // With an = F | ad, the next six assignments are the basic two-input functions of F and
        // ad: aT and az are both F & ~ad, bL and bM are both ad & ~F, bV = F & ad, and bG = F ^
        // ad.
        state.an = (state.F | state.ad);
        state.aT = (state.an & ~state.ad);
        state.bV = (state.ad & state.F);
        state.bL = (state.ad & ~state.bV);
        state.az = (state.F & ~state.ad);
        state.bG = (state.F ^ state.ad);
        state.bM = (state.ad & ~state.F);
        state.aS = (state.aS & ~state.ak);
        state.aS = (state.aS ^ state.be);
        // be is built from ci and bw, masked by M, and XORed with aJ; it then feeds bF, which is
        // folded into j.
        state.be = (state.ak | state.ci);
        state.be = (state.be ^ state.bw);
        state.be = (state.M & ~state.be);
        state.be = (state.be ^ state.aJ);
        state.aG = (state.ak | state.aG);
        state.aG = (state.aG ^ state.bF);
        state.aG = (state.aG ^ state.bA);
        state.bF = (state.ak & ~state.a);
        state.bF = (state.bF ^ state.ch);
        state.bF = (state.M & state.bF);
        state.bF = (state.bF ^ state.aN);
        state.bF = (state.U | state.bF);
        state.bF = (state.bF ^ state.be);
        state.j = (state.j ^ state.bF);
        state.cd = (state.cd & ~state.ak);
        state.cd = (state.cd ^ state.aD);
        state.cd = (state.M & ~state.cd);
        state.cd = (state.cd ^ state.ao);
        state.bc = (state.ak | state.bc);
        state.bc = (state.bc ^ state.bp);
        state.bn = (state.bn ^ state.bc);
        // aB is set to (ak & ~aB) ^ bY and folded into B, then rebuilt from scratch as (a & ~ak) ^
        // bN.
        state.aB = (state.ak & ~state.aB);
        state.aB = (state.aB ^ state.bY);
        state.B = (state.B ^ state.aB);
        state.aB = (state.a & ~state.ak);
        state.aB = (state.aB ^ state.bN);
        state.aB = (state.M & ~state.aB);
        state.bO = (state.bO & ~state.ak);
        state.bO = (state.bO ^ state.bR);
        state.P = (state.P ^ state.bO);
        // bO, bR, bY, bp and ao all become H & P, and bN becomes H & ~P; bc = (H & ~P) ^ P equals
        // H | P: for H = 1100 and P = 1010, H & ~P = 0100, and XOR with 1010 gives 1110.
        state.bO = (state.H & state.P);
        state.bR = (state.H & state.P);
        state.bN = (state.H & ~state.P);
        state.bY = (state.H & state.P);
        state.bc = (state.H & ~state.P);
        state.bc = (state.bc ^ state.P);
        state.bp = (state.H & state.P);
        state.ao = (state.H & state.P);
        state.bq = (state.ak | state.bq);
        state.bq = (state.bq ^ state.aO);
        state.aB = (state.aB ^ state.bq);
        state.aB = (state.aB & ~state.U);
        state.aB = (state.aB ^ state.cd);
        // aj takes in aB, and aB immediately becomes aj ^ F; that copy stays unchanged until it is
        // masked by ~x once x has been updated further down.
        state.aj = (state.aj ^ state.aB);
        state.aB = (state.aj ^ state.F);
        state.br = (state.ak | state.br);
        state.br = (state.br ^ state.ci);
        state.br = (state.M & ~state.br);
        state.br = (state.br ^ state.aS);
        state.br = (state.U | state.br);
        state.br = (state.br ^ state.bn);
        state.br = (state.br ^ state.ah);
        state.bo = (state.bo | state.ah);
        state.bo = (state.bo ^ state.ax);
        // aa takes in bo and then acts together with C, K and S; ax = aa & ~C, so bn = aa & ~ax
        // reduces to aa & C, and ci = (K & ax) ^ ax reduces to ax & ~K.
        state.aa = (state.aa ^ state.bo);
        state.bo = (state.C | state.aa);
        state.bo = (state.K & ~state.bo);
        state.bo = (state.bo ^ state.aa);
        state.ax = (state.aa & ~state.C);
        state.bn = (state.aa & ~state.ax);
        state.aS = (state.S | state.bn);
        state.ci = (state.K & state.ax);
        state.ci = (state.ci ^ state.ax);
        state.bW = (state.bW ^ state.ax);
        state.bW = (state.bW & ~state.S);
        state.bW = (state.bW ^ state.bt);
        // In this block, terms are ANDed with g and then either ANDed with ~ai or ORed with ai
        // before reaching d, f, x and r.
        state.bW = (state.g & state.bW);
        state.cd = (state.K & state.ax);
        state.bz = (state.ax ^ state.bz);
        state.bW = (state.bW ^ state.bz);
        state.bW = (state.bW & ~state.ai);
        state.bz = (state.K & ~state.aa);
        state.aY = (state.aY ^ state.aa);
        state.aY = (state.aY & ~state.S);
        state.aY = (state.aY ^ state.aa);
        state.aY = (state.g & state.aY);
        state.aY = (state.aY ^ state.bo);
        state.aY = (state.ai | state.aY);
        state.bo = (state.aa & ~state.S);
        state.bo = (state.bo ^ state.ci);
        state.bo = (state.g & state.bo);
        state.bo = (state.bi ^ state.bo);
        state.bo = (state.ai | state.bo);
        // bi = C & ~aa seeds bq, cd and aO before bi is rebuilt as C ^ (K & bi) and then masked by
        // S and g.
        state.bi = (state.C & ~state.aa);
        state.bq = (state.K & ~state.bi);
        state.bq = (state.bq ^ state.aa);
        state.bq = (state.S | state.bq);
        state.bq = (state.bq ^ state.cd);
        state.bq = (state.g & state.bq);
        state.cd = (state.K & ~state.bi);
        state.cd = (state.cd & ~state.S);
        state.aO = (state.bi & ~state.S);
        state.bi = (state.K & state.bi);
        state.bi = (state.C ^ state.bi);
        state.bi = (state.bi & state.S);
        state.bi = (state.g & ~state.bi);
        state.aD = (state.C & state.aa);
        state.bF = (state.K & state.aD);
        state.bF = (state.aa ^ state.bF);
        state.bF = (state.bF & ~state.S);
        state.bF = (state.bF ^ state.ci);
        state.bF = (state.g & ~state.bF);
        state.aD = (state.aD ^ state.K);
        state.aD = (state.aD & state.S);
        state.aD = (state.aD ^ state.bt);
        state.aD = (state.g & state.aD);
        // bt = C ^ aa, so aS = bt ^ K is a three-way XOR, and ci adds S as a fourth term.
        state.bt = (state.C ^ state.aa);
        state.ci = (state.K & ~state.bt);
        state.ci = (state.ci ^ state.bn);
        state.aS = (state.ci ^ state.aS);
        state.aD = (state.aS ^ state.aD);
        state.aS = (state.bt ^ state.K);
        state.ci = (state.aS ^ state.S);
        state.bi = (state.ci ^ state.bi);
        state.aY = (state.bi ^ state.aY);
        // d takes in aY; bc and aY are then rebuilt using the new d.
        state.d = (state.d ^ state.aY);
        state.bc = (state.bc & ~state.d);
        state.aY = (state.d & state.H);
        state.bz = (state.bt ^ state.bz);
        state.cd = (state.bz ^ state.cd);
        state.bF = (state.cd ^ state.bF);
        state.bo = (state.bF ^ state.bo);
        state.f = (state.f ^ state.bo);
        // f and Z are expanded into their basic combinations: bo = f ^ Z, bF = f | Z, cd and bz
        // both f & ~Z, bi = f & Z, and ci = Z & ~bi, that is, Z & ~f. The R block below relies on
        // these values.
        state.bo = (state.f ^ state.Z);
        state.bF = (state.f | state.Z);
        state.cd = (state.bF & ~state.Z);
        state.bz = (state.f & ~state.Z);
        state.bi = (state.Z & state.f);
        state.ci = (state.Z & ~state.bi);
        state.bn = (state.K & state.bt);
        state.bn = (state.bn ^ state.ax);
        state.aO = (state.bn ^ state.aO);
        state.bn = (state.g & state.aO);
        state.bn = (state.bn ^ state.aO);
        state.bn = (state.ai | state.bn);
        state.bn = (state.bn ^ state.aD);
        state.x = (state.x ^ state.bn);
        state.aB = (state.aB & ~state.x);
        // (K & ~bt) ^ bt equals K | bt: where bt is 1 the XOR gives 1, and elsewhere it gives K.
        state.bn = (state.K & ~state.bt);
        state.bn = (state.bn ^ state.bt);
        state.bn = (state.S | state.bn);
        state.bn = (state.bn ^ state.aS);
        state.bq = (state.bq ^ state.bn);
        state.bW = (state.bW ^ state.bq);
        state.r = (state.r ^ state.bW);
        state.bx = (state.L & ~state.bx);
        state.bx = (state.bx ^ state.aE);
        state.bv = (state.bv ^ state.bx);
        // e takes in bv and then pairs with A, Q, ag and m. Several fields here read their own old
        // value before e-masking (bT, aX, cc, aZ, bE, aU, aW), so moving statements across an e
        // update would change results.
        state.e = (state.e ^ state.bv);
        state.bT = (state.e | state.bT);
        state.bT = (state.bT ^ state.bX);
        state.bT = (state.m & ~state.bT);
        // bX = A & e gives bv = e & ~bX, which is e & ~A; bx then combines Q with both.
        state.bX = (state.A & state.e);
        state.bv = (state.e & ~state.bX);
        state.bx = (state.Q | state.bv);
        state.bx = (state.bx ^ state.bX);
        state.aE = (state.ag | state.bx);
        state.bW = (state.ag | state.bv);
        state.av = (state.av ^ state.bv);
        state.bv = (state.bv ^ state.Q);
        state.bq = (state.Q | state.bX);
        state.bq = (state.bq ^ state.e);
        state.aV = (state.aV ^ state.bX);
        state.aV = (state.ag | state.aV);
        state.aV = (state.aV ^ state.bq);
        // (Q | bX) ^ bX equals Q & ~bX; that value is then ORed with ag.
        state.bq = (state.Q | state.bX);
        state.bq = (state.bq ^ state.bX);
        state.bq = (state.ag | state.bq);
        state.bn = (state.Q | state.bX);
        state.aS = (state.aX & state.e);
        state.aS = (state.aS ^ state.cc);
        state.aS = (state.m & ~state.aS);
        state.bt = (state.e & ~state.Q);
        state.aD = (state.ag | state.bt);
        state.aD = (state.aD ^ state.bv);
        // aX, bE and cc read the incoming bH and bm before those are rebuilt as A ^ e and A & ~e,
        // so these statements must come before the rebuild.
        state.aX = (state.aX & ~state.e);
        state.aX = (state.aX ^ state.bH);
        state.bT = (state.aX ^ state.bT);
        state.cc = (state.e | state.cc);
        state.cc = (state.bm ^ state.cc);
        state.bm = (state.A & ~state.e);
        state.aZ = (state.e | state.aZ);
        state.aZ = (state.aZ ^ state.bQ);
        state.aS = (state.aZ ^ state.aS);
        state.bE = (state.bE & state.e);
        state.bE = (state.bE ^ state.bH);
        state.bH = (state.A ^ state.e);
        state.bn = (state.bH ^ state.bn);
        state.bn = (state.bn & ~state.ag);
        state.aZ = (state.bH & ~state.Q);
        state.aX = (state.Q | state.bH);
        state.aX = (state.aX ^ state.bm);
        state.au = (state.aX ^ state.au);
        state.aX = (state.bH & ~state.Q);
        state.aX = (state.A ^ state.aX);
        state.aU = (state.aU & ~state.e);
        state.aU = (state.aU ^ state.bQ);
        state.aU = (state.m & state.aU);
        state.aU = (state.aU ^ state.cc);
        // cc becomes bT ^ (ag & ~aU) and aU becomes bT ^ (aU & ~ag), feeding al and ab; both read
        // bT before it is overwritten with ab | D.
        state.cc = (state.ag & ~state.aU);
        state.cc = (state.bT ^ state.cc);
        state.al = (state.cc ^ state.al);
        state.aU = (state.aU & ~state.ag);
        state.aU = (state.bT ^ state.aU);
        state.ab = (state.aU ^ state.ab);
        // aU, bT and cc all become ab | D; then cc = D ^ (ab | D) reduces to ab & ~D, and bQ = D ^
        // ab.
        state.aU = (state.ab | state.D);
        state.bT = (state.ab | state.D);
        state.cc = (state.ab | state.D);
        state.cc = (state.D ^ state.cc);
        state.bQ = (state.D ^ state.ab);
        state.aW = (state.aW & ~state.e);
        state.aW = (state.aW ^ state.cg);
        state.aW = (state.m & state.aW);
        state.aW = (state.aW ^ state.bE);
        state.bE = (state.ag | state.aW);
        state.bE = (state.bE ^ state.aS);
        // J takes in bE, and with d and l gives the basic combinations: cg = d & ~(d & ~J) is d &
        // J, aO = d | (J & ~d) is d | J, aN = J ^ d, and ch = J | d.
        state.J = (state.J ^ state.bE);
        state.bE = (state.d & ~state.J);
        state.cg = (state.d & ~state.bE);
        state.bm = (state.J & state.d);
        state.bv = (state.J & ~state.d);
        state.aO = (state.d | state.bv);
        state.ax = (state.bv & state.l);
        state.be = (state.bv & state.l);
        state.aN = (state.J ^ state.d);
        state.ch = (state.J | state.d);
        state.aJ = (state.l & ~state.ch);
        state.bw = (state.l & ~state.ch);
        state.cf = (state.ch & state.l);
        state.aW = (state.aW & state.ag);
        state.aW = (state.aW ^ state.aS);
        state.X = (state.X ^ state.aW);
        state.aW = (state.e & ~state.Q);
        state.aW = (state.aW ^ state.bH);
        state.bq = (state.bq ^ state.aW);
        // aW is redefined several times from e, A and Q; each intermediate is consumed by aS, bZ
        // or aE before the next redefinition.
        state.aW = (state.e & ~state.A);
        state.aS = (state.aW & ~state.Q);
        state.aS = (state.aS ^ state.bX);
        state.bZ = (state.aW & ~state.Q);
        state.bZ = (state.bZ ^ state.aW);
        state.bn = (state.bn ^ state.bZ);
        state.aW = (state.aW & ~state.Q);
        state.aW = (state.aW ^ state.bH);
        state.aE = (state.aE ^ state.aW);
        state.aW = (state.e & ~state.Q);
        state.aW = (state.aW ^ state.bX);
        state.aW = (state.aW & ~state.ag);
        // bX switches from A & e to A | e only after every use of the narrower value; bH = (bX &
        // ~Q) ^ bX then reduces to bX & Q, and bt = bX ^ (Q | bX) reduces to Q & ~bX.
        state.bX = (state.e | state.A);
        state.aW = (state.aW ^ state.bX);
        state.bH = (state.bX & ~state.Q);
        state.bH = (state.bH ^ state.bX);
        state.bH = (state.ag & state.bH);
        state.bH = (state.bH ^ state.bt);
        state.bt = (state.Q | state.bX);
        state.bt = (state.bX ^ state.bt);
        state.bZ = (state.ag | state.bt);
        state.bZ = (state.bZ ^ state.bx);
        state.bW = (state.bW ^ state.bt);
        state.bx = (state.bt & state.ag);
        state.bC = (state.bX & ~state.e);
        state.aH = (state.aH ^ state.bC);
        state.bx = (state.bx ^ state.bC);
        state.bC = (state.ag | state.bC);
        state.bC = (state.bC ^ state.bt);
        state.aZ = (state.aZ ^ state.bX);
        state.aZ = (state.ag | state.aZ);
        state.aZ = (state.aZ ^ state.av);
        state.aP = (state.L & ~state.aP);
        state.aP = (state.aP ^ state.aK);
        state.aw = (state.aw ^ state.aP);
        // c takes in aw and drives the next block with O, y, G, A and k; aw = (A & ~c) ^ c reduces
        // to A | c: where c is 1 the result is 1, and elsewhere it is A.
        state.c = (state.c ^ state.aw);
        state.aw = (state.A & ~state.c);
        state.aw = (state.aw ^ state.c);
        state.aP = (state.c & ~state.O);
        state.aK = (state.c ^ state.O);
        state.av = (state.c & ~state.y);
        state.bX = (state.av & ~state.O);
        state.bs = (state.av ^ state.bs);
        state.bs = (state.G & ~state.bs);
        state.av = (state.c & ~state.k);
        state.bt = (state.O | state.c);
        // bI = y & c, so bU = c & ~bI is c & ~y; bk starts as y & ~c and widens to y | c only
        // after bl, bB and aR have read it.
        state.bI = (state.y & state.c);
        state.aL = (state.bI & ~state.O);
        state.bX = (state.bI ^ state.bX);
        state.bX = (state.G | state.bX);
        state.bt = (state.bI ^ state.bt);
        state.bt = (state.bt ^ state.G);
        state.bU = (state.c & ~state.bI);
        state.bh = (state.O | state.bU);
        state.bg = (state.bh & ~state.G);
        state.bh = (state.bh | state.G);
        state.aP = (state.bU ^ state.aP);
        state.bd = (state.bI & ~state.G);
        state.aA = (state.c & ~state.G);
        state.bk = (state.y & ~state.c);
        state.bl = (state.bk & ~state.O);
        state.bB = (state.bk & ~state.O);
        state.bB = (state.bB ^ state.c);
        state.bB = (state.G & state.bB);
        state.bB = (state.bB ^ state.bU);
        state.aR = (state.aR ^ state.bk);
        state.aR = (state.aR & ~state.G);
        state.bk = (state.y | state.c);
        state.bl = (state.bl ^ state.bk);
        state.aA = (state.aA ^ state.bl);
        state.bl = (state.O | state.bk);
        state.bl = (state.bl ^ state.bI);
        state.bl = (state.bl | state.G);
        state.bl = (state.bl ^ state.bk);
        state.bk = (state.O | state.bk);
        state.bs = (state.bs ^ state.bk);
        state.bd = (state.bd ^ state.bk);
        state.bk = (state.bk | state.G);
        state.bI = (state.c & ~state.O);
        state.ar = (state.bI & ~state.G);
        state.ar = (state.ar ^ state.aK);
        // aK is reset to y ^ c; n folds it into the y & ~O it was given before c changed, and aK
        // is XORed with O before its last use, in bg.
        state.aK = (state.y ^ state.c);
        state.as = (state.O | state.aK);
        state.as = (state.as | state.G);
        state.bP = (state.O | state.aK);
        state.bP = (state.bP ^ state.c);
        state.as = (state.bP ^ state.as);
        state.n = (state.n ^ state.aK);
        state.bk = (state.n ^ state.bk);
        state.n = (state.aK & ~state.O);
        state.n = (state.G & state.n);
        state.n = (state.n ^ state.bI);
        state.ap = (state.ap ^ state.aK);
        state.aR = (state.ap ^ state.aR);
        state.aL = (state.aK ^ state.aL);
        state.bX = (state.aL ^ state.bX);
        state.aK = (state.aK ^ state.O);
        state.bg = (state.aK ^ state.bg);
        state.bj = (state.bj & ~state.L);
        state.bj = (state.bj ^ state.bD);
        state.bA = (state.bj & ~state.bA);
        state.bA = (state.bA ^ state.bK);
        state.bK = (state.ah & state.bA);
        state.bK = (state.bK ^ state.s);
        state.I = (state.I ^ state.bK);
        state.aZ = (state.I | state.aZ);
        state.aZ = (state.aZ ^ state.aH);
        state.bC = (state.bC & ~state.I);
        state.bC = (state.bC ^ state.bx);
        state.bC = (state.Y & ~state.bC);
        state.bx = (state.A & state.I);
        state.aH = (state.bx & ~state.k);
        state.bK = (state.I | state.c);
        state.bj = (state.bK | state.k);
        state.bD = (state.bK & ~state.c);
        state.aK = (state.A & ~state.bD);
        state.aL = (state.A & ~state.bD);
        state.bD = (state.A & ~state.bD);
        state.bD = (state.bD ^ state.c);
        state.bD = (state.bD & ~state.k);
        state.ap = (state.A & ~state.bK);
        state.ap = (state.k | state.ap);
        state.bI = (state.c & state.I);
        state.aL = (state.aL ^ state.bI);
        state.bP = (state.aL & ~state.k);
        state.cb = (state.c & ~state.bI);
        state.at = (state.A & state.bI);
        state.at = (state.at ^ state.bI);
        state.bj = (state.bj ^ state.at);
        state.bW = (state.bW & ~state.I);
        state.bW = (state.bW ^ state.aD);
        state.bW = (state.Y & ~state.bW);
        state.bW = (state.bW ^ state.aZ);
        // V takes in bW; bW is then V & an, where an still holds F | ad.
        state.V = (state.V ^ state.bW);
        state.bW = (state.V & state.an);
        state.aX = (state.aX & ~state.I);
        state.aX = (state.aX ^ state.bH);
        state.aX = (state.Y & ~state.aX);
        state.bH = (state.I & ~state.c);
        state.aZ = (state.A & state.bH);
        state.aZ = (state.aZ ^ state.bI);
        state.aH = (state.aZ ^ state.aH);
        state.aH = (state.aI & state.aH);
        state.aH = (state.aH ^ state.bj);
        state.aH = (state.aH & ~state.bb);
        state.aZ = (state.aI & state.aZ);
        state.bj = (state.A & state.bH);
        state.bj = (state.bj ^ state.bK);
        state.bj = (state.bj | state.k);
        state.bj = (state.aw ^ state.bj);
        state.bj = (state.aI & ~state.bj);
        state.aS = (state.I | state.aS);
        state.aS = (state.aS ^ state.bq);
        state.aX = (state.aS ^ state.aX);
        state.v = (state.v ^ state.aX);
        // aX = f ^ v, and both aS and aX become D & ~aX; bq = (v & ~f) ^ f reduces to v | f.
        state.aX = (state.f ^ state.v);
        state.aS = (state.D & ~state.aX);
        state.aX = (state.D & ~state.aX);
        state.bq = (state.v & ~state.f);
        state.bq = (state.bq ^ state.f);
        state.aw = (state.A & ~state.I);
        state.aw = (state.aw ^ state.bI);
        state.bP = (state.aw ^ state.bP);
        state.bP = (state.aI & ~state.bP);
        state.aw = (state.A & ~state.I);
        state.aw = (state.aw ^ state.c);
        state.aw = (state.aw & ~state.k);
        state.aw = (state.aw ^ state.aL);
        state.aw = (state.aI & state.aw);
        state.aL = (state.c & ~state.I);
        state.bI = (state.A & state.aL);
        state.bI = (state.bI ^ state.I);
        state.bI = (state.bI | state.k);
        state.bK = (state.aL ^ state.A);
        state.aD = (state.k & state.bK);
        state.aD = (state.aD ^ state.bx);
        state.aD = (state.aI & state.aD);
        state.bx = (state.bK & ~state.k);
        state.av = (state.av ^ state.bK);
        state.aw = (state.aw ^ state.av);
        state.aw = (state.aw & ~state.bb);
        state.aL = (state.A & state.aL);
        state.bI = (state.bI ^ state.aL);
        state.bI = (state.aI & state.bI);
        state.aL = (state.I ^ state.c);
        state.av = (state.A & ~state.aL);
        state.av = (state.av ^ state.bH);
        state.av = (state.k & state.av);
        state.av = (state.av ^ state.at);
        state.av = (state.aI & ~state.av);
        state.bx = (state.bx ^ state.aL);
        state.aD = (state.aD ^ state.bx);
        state.aD = (state.aD | state.bb);
        state.bx = (state.aL ^ state.k);
        state.bP = (state.bx ^ state.bP);
        state.aw = (state.aw ^ state.bP);
        // N takes in aw and from here pairs with F, V, aj, al and x to build the fields below.
        state.N = (state.N ^ state.aw);
        state.aw = (state.N | state.F);
        state.aw = (state.aw & ~state.V);
        state.bP = (state.F & ~state.N);
        state.bW = (state.bP ^ state.bW);
        state.bW = (state.al & ~state.bW);
        state.bP = (state.N | state.F);
        state.bP = (state.bP ^ state.an);
        state.bx = (state.bP & state.V);
        state.bP = (state.bP & state.V);
        state.at = (state.N | state.F);
        state.at = (state.at ^ state.bV);
        state.bH = (state.V & ~state.at);
        // bG still holds F ^ ad here, so (N | bG) ^ F mixes N with that pair.
        state.bG = (state.N | state.bG);
        state.bG = (state.bG ^ state.F);
        // (aj & ~N) ^ aj reduces to aj & N, and (N | aj) ^ aj further down reduces to N & ~aj,
        // which ay and aq both mask with F.
        state.by = (state.aj & ~state.N);
        state.by = (state.by ^ state.aj);
        state.ce = (state.by & ~state.F);
        state.aQ = (state.by & ~state.x);
        state.aq = (state.an & ~state.N);
        state.aq = (state.aq ^ state.aT);
        state.bP = (state.aq ^ state.bP);
        state.bP = (state.al & ~state.bP);
        state.aq = (state.N | state.aj);
        state.aq = (state.aq ^ state.aj);
        state.ay = (state.aq & state.F);
        state.aq = (state.aq & state.F);
        state.am = (state.N | state.bL);
        state.aC = (state.V | state.am);
        state.aC = (state.aC ^ state.at);
        state.bW = (state.aC ^ state.bW);
        state.bx = (state.am ^ state.bx);
        state.bx = (state.al & ~state.bx);
        state.bL = (state.N | state.bL);
        state.bL = (state.bL ^ state.an);
        state.bH = (state.bL ^ state.bH);
        state.am = (state.F & ~state.N);
        state.am = (state.bM ^ state.am);
        state.am = (state.am & ~state.V);
        state.am = (state.am ^ state.bL);
        state.am = (state.al & state.am);
        state.aC = (state.az & ~state.N);
        state.aC = (state.ad ^ state.aC);
        state.aw = (state.aC ^ state.aw);
        state.bP = (state.aw ^ state.bP);
        state.aw = (state.az & ~state.N);
        state.at = (state.N | state.aj);
        state.at = (state.F & ~state.at);
        state.at = (state.x | state.at);
        state.bu = (state.N | state.an);
        state.ae = (state.N | state.aT);
        state.ae = (state.ae ^ state.bV);
        state.ae = (state.V & ~state.ae);
        state.ae = (state.bu ^ state.ae);
        state.am = (state.ae ^ state.am);
        // an becomes N ^ an, and ae is rebuilt as (N | aT) ^ aT, that is, N & ~aT, after its first
        // V-masked value has gone into am.
        state.an = (state.N ^ state.an);
        state.an = (state.V & state.an);
        state.ae = (state.N | state.aT);
        state.ae = (state.ae ^ state.aT);
        state.an = (state.ae ^ state.an);
        state.an = (state.al & state.an);
        state.bu = (state.ae & ~state.V);
        state.bu = (state.bu ^ state.bL);
        state.bx = (state.bx ^ state.bu);
        state.az = (state.az & ~state.N);
        state.az = (state.az ^ state.bV);
        state.bV = (state.V & ~state.az);
        state.bV = (state.bG ^ state.bV);
        state.bG = (state.N | state.ad);
        state.bG = (state.V & ~state.bG);
        state.bG = (state.bG ^ state.aC);
        state.an = (state.bG ^ state.an);
        state.bG = (state.N | state.aj);
        state.aC = (state.V & ~state.N);
        state.aC = (state.aC ^ state.aw);
        state.aC = (state.al & ~state.aC);
        state.aC = (state.aC ^ state.bV);
        state.bV = (state.aj ^ state.N);
        state.ce = (state.bV ^ state.ce);
        state.ce = (state.x | state.ce);
        state.aT = (state.aT ^ state.N);
        state.aT = (state.aT & state.V);
        state.aT = (state.ae ^ state.aT);
        state.aT = (state.al & ~state.aT);
        state.aT = (state.bH ^ state.aT);
        state.bH = (state.bM ^ state.N);
        state.bH = (state.V & ~state.bH);
        state.bH = (state.az ^ state.bH);
        state.bH = (state.al & state.bH);
        state.bM = (state.bM & ~state.N);
        state.bM = (state.F ^ state.bM);
        state.bM = (state.V & ~state.bM);
        state.bH = (state.bM ^ state.bH);
        state.bM = (state.aj & ~state.N);
        state.bM = (state.F | state.bM);
        state.bM = (state.bV ^ state.bM);
        state.bM = (state.x | state.bM);
        // aK and ap carry the I-block terms into bj and bI, which reach R through aD.
        state.aK = (state.aL ^ state.aK);
        state.ap = (state.aK ^ state.ap);
        state.bj = (state.ap ^ state.bj);
        state.ap = (state.k & state.aL);
        state.ap = (state.bK ^ state.ap);
        state.bI = (state.ap ^ state.bI);
        state.aD = (state.bI ^ state.aD);
        // R takes in aD and selects among the f and Z combinations prepared earlier (bF, bi, bz,
        // cd, ci, bo), gated by br, J and B.
        state.R = (state.R ^ state.aD);
        state.aD = (state.bF & ~state.R);
        state.bI = (state.bF & ~state.R);
        state.bI = (state.bI ^ state.cd);
        state.ap = (state.br & state.bI);
        state.bK = (state.bi & ~state.R);
        state.bK = (state.br & state.bK);
        state.aK = (state.bz & ~state.R);
        state.aK = (state.aK ^ state.ci);
        state.aK = (state.J & ~state.aK);
        state.az = (state.R | state.f);
        state.az = (state.az ^ state.Z);
        state.az = (state.az & state.br);
        state.ae = (state.f & ~state.R);
        state.ae = (state.ae ^ state.Z);
        state.aw = (state.f & ~state.R);
        state.aw = (state.aw ^ state.bF);
        state.aw = (state.aw & state.br);
        state.bu = (state.f & ~state.R);
        state.bu = (state.bu ^ state.cd);
        state.aw = (state.aw ^ state.bu);
        state.aw = (state.J & ~state.aw);
        state.bu = (state.R | state.bi);
        state.bL = (state.br & ~state.bu);
        state.ba = (state.bz ^ state.R);
        state.bK = (state.ba ^ state.bK);
        state.ba = (state.bF & ~state.R);
        state.ba = (state.ba ^ state.f);
        state.ba = (state.ba | state.br);
        state.ba = (state.ae ^ state.ba);
        state.bJ = (state.bo ^ state.R);
        state.bJ = (state.bJ & state.br);
        state.bJ = (state.bJ ^ state.aD);
        state.bJ = (state.J & ~state.bJ);
        state.bJ = (state.bJ ^ state.ba);
        state.ba = (state.R | state.bo);
        state.ba = (state.ba & state.br);
        state.ba = (state.ba ^ state.bI);
        state.aK = (state.aK ^ state.ba);
        state.ba = (state.f & ~state.R);
        state.ba = (state.ba ^ state.bo);
        state.ba = (state.br & ~state.ba);
        state.bz = (state.bz & ~state.R);
        state.bz = (state.bz ^ state.bF);
        state.bF = (state.R | state.f);
        state.bF = (state.bF ^ state.bi);
        state.bF = (state.bF | state.br);
        state.bF = (state.bF ^ state.bu);
        state.bF = (state.bF & state.J);
        state.bF = (state.bF ^ state.bK);
        state.bF = (state.B & ~state.bF);
        state.cd = (state.R | state.cd);
        state.cd = (state.cd ^ state.bi);
        state.ap = (state.cd ^ state.ap);
        state.cd = (state.ci ^ state.R);
        state.bK = (state.br & state.cd);
        state.bK = (state.bK ^ state.ae);
        state.ae = (state.cd ^ state.br);
        state.aw = (state.ae ^ state.aw);
        state.bF = (state.aw ^ state.bF);
        state.bF = (state.bF ^ state.aI);
        state.cd = (state.br & ~state.cd);
        state.cd = (state.cd ^ state.bz);
        state.cd = (state.J & state.cd);
        state.cd = (state.cd ^ state.ci);
        state.cd = (state.B & ~state.cd);
        // (f & ~R) ^ f reduces to f & R.
        state.ci = (state.f & ~state.R);
        state.ci = (state.ci ^ state.f);
        state.ba = (state.ci ^ state.ba);
        state.ba = (state.J & ~state.ba);
        state.ba = (state.ap ^ state.ba);
        state.cd = (state.ba ^ state.cd);
        // U, g and u each take in a value built from the R-gated terms, and each of those values
        // includes a term masked by B.
        state.U = (state.U ^ state.cd);
        state.cd = (state.R | state.Z);
        state.cd = (state.cd ^ state.bi);
        state.az = (state.cd ^ state.az);
        state.az = (state.J & ~state.az);
        state.az = (state.bK ^ state.az);
        state.az = (state.az & state.B);
        state.az = (state.bJ ^ state.az);
        state.g = (state.g ^ state.az);
        state.az = (state.R | state.f);
        state.bL = (state.az ^ state.bL);
        state.bo = (state.bo & ~state.R);
        state.bo = (state.bo & state.J);
        state.bo = (state.bL ^ state.bo);
        state.bo = (state.bo & state.B);
        state.bo = (state.bo ^ state.aK);
        state.u = (state.u ^ state.bo);
        // aL is still I ^ c here and cb is c & ~I; both feed aZ, which is gated by bb and folded
        // into T.
        state.aL = (((state.A)) & state.aL);
        state.aL = (state.aL ^ state.cb);
        state.aZ = (state.aL ^ state.aZ);
        state.aZ = (state.bb | state.aZ);
        state.aZ = (state.aZ ^ state.bj);
        state.T = (state.T ^ state.aZ);
        // From T, D and ab: aZ = T | D; bj = (ab | T | D) ^ D, which is (ab | T) & ~D; aL = (ab |
        // T) ^ T, which is ab & ~T; and cb = T & ~ab. Nothing after these reads them in this
        // method, so they stay in the state as computed.
        state.aZ = (state.T | state.D);
        state.bj = (state.ab | state.aZ);
        state.bj = (state.bj ^ state.D);
        state.aL = (state.ab | state.T);
        state.aL = (state.aL ^ state.T);
        state.cb = (state.T & ~state.ab);
    }
}
